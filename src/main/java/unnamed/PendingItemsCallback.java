/*
 * Waits for a task to end, then resets each pending entry's item and appends it to the owner's
 * item list. If the task was cancelled first, nothing is added.
 */
package unnamed;

import java.util.ArrayList;

public class PendingItemsCallback extends TaskListener
{
    public final ItemGroup owner;
    public final ArrayList items;
    public boolean cancelled;
    
    public PendingItemsCallback(ItemGroup itemgroup, ArrayList arraylist)
    {
        super();
        cancelled = false;
        owner = itemgroup;
        items = arraylist;
    }

    @Override
    public void onCancelled(Task task)
    {
        cancelled = true;
    }

    @Override
    public void onFinished(Task task)
    {
        // A cancel that arrives before the finish skips the whole batch, so these items stay out
        // of the owner's list.
        if (cancelled)
            return;
        int j = items.size();
        for (int k =0; k<j;k++){
            ItemGroup.ItemEntry itementry = (ItemGroup.ItemEntry)items.get(k);
            // Each item is reset before it is added back, in list order.
            itementry.item.reset();
            ItemGroup.getItemList(owner).add(itementry.item);
        }
    }
}
