/*
 * Reacts to scrolls of the home page's ObservableScrollView through the HomeFragment reached via a
 * HomeLayoutListener. It shows or hides the ToTop view around a scroll offset of 30, allows
 * pull-to-refresh only at the very top, and fades the title bar in. The fade runs from transparent
 * to opaque blue as scrollY grows up to the value HomeFragment.getCurrentPage returns.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.fragment.HomeFragment;
import com.quaratia.accesscontrol.wigdet.ObservableScrollView;

public class HomeScrollListener implements ObservableScrollView.OnScrollChangedListener {
    public final HomeLayoutListener listener;

    public HomeScrollListener(HomeLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollChanged(ObservableScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At exactly 30 neither branch runs, so ToTop keeps whatever visibility it had.
        if (view.getScrollY() < 30) {
            if (listener.fragment.ToTop.getVisibility() == View.VISIBLE) {
                listener.fragment.ToTop.setVisibility(View.GONE);
            }
            Log.i("HomeFragment", "top");
        } else if (view.getScrollY() > 30) {
            if (listener.fragment.ToTop.getVisibility() == View.GONE) {
                listener.fragment.ToTop.setVisibility(View.VISIBLE);
            }
        }

        SwipeRefreshLayout refreshLayout = listener.fragment.refreshView;
        if (refreshLayout != null) {
            // Refresh is enabled only at scroll offset 0 and disabled again as soon as the view
            // moves.
            refreshLayout.setEnabled((view.getScrollY() == 0));
        }

        // These checks use the scrollY argument, while the checks above read view.getScrollY().
        if (scrollY <= 0) {
            listener.fragment.titleBar.setBackgroundColor(Color.argb((int) 0, 227, 29, 26));
            listener.fragment.mLayoutHomeAdd.setBackgroundResource(R.drawable.shape_bg_trans);
            listener.fragment.mLLLocation.setBackgroundResource(R.drawable.shape_bg_trans);
        } else if ((scrollY > 0) && (scrollY <= HomeFragment.getCurrentPage(listener.fragment))) {//滑动距离未超过阈值时，背景透明度渐变
            // Alpha grows linearly: a threshold of 400 and scrollY 100 give 100 / 400 × 255 =
            // 63.75, cast to 63. The float cast keeps integer division from giving 0. A threshold
            // of 0 skips this branch, because scrollY is positive here.
            float d = (float) scrollY / HomeFragment.getCurrentPage(listener.fragment) * 255;
            listener.fragment.titleBar.setBackgroundColor(Color.argb((int) d, 31, 73, 143));
        } else {
            //超过阈值时，设置为不透明背景
            listener.fragment.titleBar.setBackgroundColor(Color.parseColor("#1F498F"));
            listener.fragment.mLayoutHomeAdd.setBackgroundResource(R.drawable.shape_bg_trans1);
            listener.fragment.mLLLocation.setBackgroundResource(R.drawable.shape_bg_trans1);
        }
    }
}
