/*
 * Handles a tap on a comment by asking the server to delete that comment. It then passes itself to
 * DeleteResponseHandler, which gets the adapter and position this listener holds.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.adapter.DetailsAdapter;

public class CommentDeleteListener implements View.OnClickListener {
    public final DetailsAdapter adapter;
    public final int position;

    public CommentDeleteListener(DetailsAdapter detailsAdapter, int position) {
        this.adapter=detailsAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The comment id is read from adapter.comments when the tap happens, so the position saved
        // at construction must still index that list; if it does not, get throws.
        HttpCall call=
                HttpClient2.get().url("http://api.example:8068/api/NeighBorhood/DelActComment?id="+ adapter.comments.get(position).getCommentid()).build();
        call.execute(new DeleteResponseHandler(this));
    }
}
