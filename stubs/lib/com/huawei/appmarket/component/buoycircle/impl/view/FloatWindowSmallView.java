// Stand-in for Huawei's game-center float ball (com.huawei.appmarket.component.buoycircle), written
// from its callers in this app: the small float ball view; d(view) is its ball, a(view, true) shows it.
package com.huawei.appmarket.component.buoycircle.impl.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FloatWindowSmallView extends FrameLayout {
    private final View ball;

    public FloatWindowSmallView(Context context) {
        super(context);
        ball = new View(context);
        ball.setVisibility(GONE);
        addView(ball, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static View d(FloatWindowSmallView view) {
        return view.ball;
    }

    public static void a(FloatWindowSmallView view, boolean show) {
        view.ball.setVisibility(show ? VISIBLE : GONE);
    }
}
