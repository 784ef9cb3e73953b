/*
 * Opens NewsInfoAct for one news row and passes that item's I_Id as "id". The position is fixed
 * when the listener is created, but the item is looked up in the adapter's newsList only at click
 * time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.NewsInfoAct;

public class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter owner;
    public final int position;

    public NewsItemClickListener(NewsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(NewsAdapter.getContext(owner), NewsInfoAct.class);
        intent.putExtra("id", owner.newsList.get(position).getI_Id());
        NewsAdapter.getContext(owner).startActivity(intent);
    }
}
