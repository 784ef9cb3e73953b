package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.quaratia.accesscontrol.wigdet.SwipeRecyclerView;

/**
 * Span sizes for a grid inside a SwipeRecyclerView. Header and footer positions span the full row,
 * other positions use the view's own SpanSizeLookup when one is set, and otherwise each takes one
 * span.
 */
public class SwipeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SwipeRecyclerView.SwipeHeaderSpanChecker spanCheck;
    public final GridLayoutManager layoutManager;

    public SwipeSpanSizeLookup(SwipeRecyclerView.SwipeHeaderSpanChecker spanCheck, GridLayoutManager layoutManager) {
        this.spanCheck = spanCheck;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = spanCheck.isHeaderOrFooter(position);
        // With 3 spans, a header returns 3, and a plain item returns 1, or the custom lookup's
        // answer when one is set; the custom lookup is never asked about headers or footers.
        return SwipeRecyclerView.getSpanSizeLookup(spanCheck.recyclerView) != null && !isHeaderOrFooter
                ? SwipeRecyclerView.getSpanSizeLookup(spanCheck.recyclerView).getSpanSize(position)
                : (isHeaderOrFooter ? layoutManager.getSpanCount() : 1);
    }
}
