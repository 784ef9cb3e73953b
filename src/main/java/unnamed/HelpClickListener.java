/*
 * Opens HelpContentActivity for one help entry, passing the stored id under the "helpid" extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.HelpAdapter;
import com.quaratia.accesscontrol.ui.my.activity.HelpContentActivity;

public class HelpClickListener implements View.OnClickListener {
    public final Context context;
    public final String helpId;
    public final HelpAdapter.ViewHolder holder;

    public HelpClickListener(HelpAdapter.ViewHolder viewHolder, Context context, String str) {
        this.holder = viewHolder;
        this.context = context;
        this.helpId = str;
    }

    @Override
    public void onClick(View view) {
        // The context is cast to Activity both to build the intent and to start it, so it must be
        // an Activity or the click throws ClassCastException.
        Intent intent = new Intent((Activity) this.context, HelpContentActivity.class);
        intent.putExtra("helpid", this.helpId);
        ((Activity) this.context).startActivity(intent);
    }
}
