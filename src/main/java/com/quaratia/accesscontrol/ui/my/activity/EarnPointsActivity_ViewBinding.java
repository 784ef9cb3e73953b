/*
 * Binder for EarnPointsActivity: it looks up fourteen views by id under the root and writes them
 * into the activity's fields. It also attaches EarnPointsClickListener to the sign-in icon and to
 * the rule icon. The rule icon has no field in the activity, so this object keeps both clickable
 * views for unbind. unbind nulls the fourteen fields, removes both listeners and then calls the
 * base class.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;

import unnamed.EarnPointsClickListener;
import butterknife.internal.Utils;

public class EarnPointsActivity_ViewBinding extends RootActivity_ViewBinding
{
    public EarnPointsActivity target;

    public View signInView;
    public View integrationRuleView;

    @UiThread
    public EarnPointsActivity_ViewBinding(EarnPointsActivity target)
    {
        // Uses the window's decor view as the root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarnPointsActivity_ViewBinding(EarnPointsActivity target, View source)
    {
        // The base class binds first; this.target is set after it and is what unbind checks.
        super(target, source);

        this.target = target;

        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);

        target.tvMyPoints = Utils.findRequiredViewAsType(source, R.id.tv_my_points, "field 'tvMyPoints'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);

        View view;
        // findRequiredView fails with this description text when the id is missing; castView then
        // enforces ImageView.
        view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'ivSignIn' and method 'onViewClicked'");
        target.ivSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'ivSignIn'", ImageView.class);
        signInView = view;
        // Each clickable view gets its own EarnPointsClickListener holding this binding and the
        // activity.
        view.setOnClickListener(new EarnPointsClickListener(this, target));

        target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RecyclerView.class);
        target.mRlIntegralDate = Utils.findRequiredViewAsType(source, R.id.rl_integral_date, "field 'mRlIntegralDate'", RecyclerView.class);

        target.tvOneday = Utils.findRequiredViewAsType(source, R.id.tv_oneday, "field 'tvOneday'", TextView.class);
        target.tvTwoday = Utils.findRequiredViewAsType(source, R.id.tv_twoday, "field 'tvTwoday'", TextView.class);
        target.tvThreeday = Utils.findRequiredViewAsType(source, R.id.tv_threeday, "field 'tvThreeday'", TextView.class);
        target.tvFourday = Utils.findRequiredViewAsType(source, R.id.tv_fourday, "field 'tvFourday'", TextView.class);
        target.tvFiveday = Utils.findRequiredViewAsType(source, R.id.tv_fiveday, "field 'tvFiveday'", TextView.class);
        target.tvSixday = Utils.findRequiredViewAsType(source, R.id.tv_sixday, "field 'tvSixday'", TextView.class);
        target.tvSevenday = Utils.findRequiredViewAsType(source, R.id.tv_sevenday, "field 'tvSevenday'", TextView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        // Looked up only for its click; its description names just the method because no field
        // receives this view.
        view = Utils.findRequiredView(source, R.id.iv_integration_rule, "method 'onViewClicked'");
        integrationRuleView = view;
        view.setOnClickListener(new EarnPointsClickListener(this, target));
    }

    @Override
    public void unbind()
    {
        EarnPointsActivity target = this.target;
        // A second unbind throws here rather than acting on views already released.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleText = null;
        target.tvMyPoints = null;
        target.tvHint = null;
        target.ivSignIn = null;
        target.rlIntegral = null;
        target.mRlIntegralDate = null;
        target.tvOneday = null;
        target.tvTwoday = null;
        target.tvThreeday = null;
        target.tvFourday = null;
        target.tvFiveday = null;
        target.tvSixday = null;
        target.tvSevenday = null;
        target.mTvExplain = null;

        // Listeners are cleared before the references go, so the views stop pointing at this
        // binding and the activity.
        signInView.setOnClickListener(null);
        signInView = null;
        integrationRuleView.setOnClickListener(null);
        integrationRuleView = null;

        super.unbind();
    }
}
