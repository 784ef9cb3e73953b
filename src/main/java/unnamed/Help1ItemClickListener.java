/*
 * Opens HelpContentActivity for one help topic, passing the topic's id under the "helpid" extra.
 * The view holder is stored but not read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaratia.accesscontrol.adapter.holder.Help1Adapter;
import com.quaratia.accesscontrol.ui.my.activity.HelpContentActivity;

/**
 * A help topic of Help1Activity's list: opens its article.
 */
public class Help1ItemClickListener implements View.OnClickListener {
    public final Help1Adapter.ViewHolder holder;
    public final Context context;
    public final String helpId;

    public Help1ItemClickListener(Help1Adapter.ViewHolder holder, Context context, String helpId) {
        this.holder = holder;
        this.context = context;
        this.helpId = helpId;
    }

    @Override
    public void onClick(View view) {
        // context must be an Activity, because it is cast to one to start the screen; any other
        // Context throws ClassCastException.
        Intent intent = new Intent(context, HelpContentActivity.class);
        intent.putExtra("helpid", helpId);
        ((Activity) context).startActivity(intent);
    }
}
