/*
 * Builds an AlertDialog list from items in the order they were added. Ids and texts are kept in
 * two parallel lists, so the tapped row index maps back to the caller's id. build copies the texts
 * when it is called, so add every item before building.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing items, each with its own id; the listener is told the id of the item tapped.
 */
public class ListDialog {

    public static class Builder {
        public final Context context;
        public String title;
        /**
         * addItem appends to ids and texts together, so index i of one always matches index i of
         * the other.
         */
        public final List<Integer> ids = new ArrayList<>();
        public final List<String> texts = new ArrayList<>();
        public DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addItem(int id, String text) {
            ids.add(id);
            texts.add(text);
            return this;
        }

        public Builder setOnItemClickListener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog build() {
            return new AlertDialog.Builder(context).setTitle(title)
                    .setItems(texts.toArray(new String[0]), new ItemClick(this)).create();
        }
    }

    static class ItemClick implements DialogInterface.OnClickListener {
        public final Builder builder;

        ItemClick(Builder builder) {
            this.builder = builder;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The listener is read when the click happens, so one set after build still receives
            // clicks.
            if (builder.listener != null) {
                // which is the row index. For example, after addItem(7, "A") and addItem(3, "B"),
                // tapping B reports 3.
                builder.listener.onClick(dialog, builder.ids.get(which));
            }
        }
    }
}
