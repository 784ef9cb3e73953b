/*
 * Maps a list of item states to an event source: empty for an empty list, a single false as soon
 * as any item is disabled, and a single true only when every item is enabled.
 */
package unnamed;

import java.util.List;

public class AllEnabledFunction implements MapFunction<List<ItemState>, EventSource<Boolean>> {
    public final ItemController controller;

    public AllEnabledFunction(ItemController controller) {
        this.controller = controller;
    }

    @Override
    public EventSource<Boolean> apply(List<ItemState> l) throws Exception {
        if (l.isEmpty()) {
            return EventStream.empty();
        }
        for (ItemState state : l) {
            if (!state.enabled) {
                return EventStream.just(false);
            }
        }
        return EventStream.just(true);
    }
}
