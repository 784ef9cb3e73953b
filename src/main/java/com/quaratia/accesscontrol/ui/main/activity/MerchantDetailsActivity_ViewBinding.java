/*
 * Connects MerchantDetailsActivity to its layout: the constructor looks up every annotated view in
 * the window's view tree, stores it in the activity's fields, and attaches click listeners to the
 * collect, phone, navigation and back views. It keeps its own references to those four clickable
 * views so unbind can detach their listeners. Unbind then clears the activity's view fields before
 * passing on to the parent binding.
 */
package com.quaratia.accesscontrol.ui.main.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.root.RootActivity_ViewBinding;
import com.quaratia.accesscontrol.wigdet.ViewPagerForScrollView;
import com.youth.banner.Banner;

import unnamed.MerchantDetailsClickListener;
import unnamed.MerchantDetailsClickListener2;
import butterknife.internal.Utils;

public class MerchantDetailsActivity_ViewBinding extends RootActivity_ViewBinding {

    /**
     * Set to null by unbind, which makes a second unbind call fail.
     */
    public MerchantDetailsActivity target;

    public View collectView;

    public View phoneView;

    public View naviView;

    public View backView;

    @UiThread
    public MerchantDetailsActivity_ViewBinding(MerchantDetailsActivity target) {
        // Binds against the whole decor view, so the views are found anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MerchantDetailsActivity target = this.target;
        // A second call throws instead of silently running twice, because the target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.nameTv = null;
        target.businessHoursTv = null;
        target.explainTv = null;
        target.locationAddressTv = null;
        target.phoneTv = null;
        target.mBanner = null;
        target.mFlTopIcon = null;
        target.mTvIconInfo = null;
        target.mTvCollect = null;
        target.mTitleTab = null;
        target.mViewPager = null;
        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into this binding.
        collectView.setOnClickListener(null);
        collectView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        naviView.setOnClickListener(null);
        naviView = null;
        backView.setOnClickListener(null);
        backView = null;
        super.unbind();
    }

    @UiThread
    public MerchantDetailsActivity_ViewBinding(MerchantDetailsActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text is only used in that error message.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.merchant_details_name_tv, "field 'nameTv'", TextView.class);
        target.businessHoursTv = Utils.findRequiredViewAsType(source, R.id.merchant_details_business_hours_tv, "field 'businessHoursTv'", TextView.class);
        target.explainTv = Utils.findRequiredViewAsType(source, R.id.merchant_details_explain_tv, "field 'explainTv'", TextView.class);
        target.locationAddressTv = Utils.findRequiredViewAsType(source, R.id.merchant_details_location_address_tv, "field 'locationAddressTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.merchant_details_phone_tv, "field 'phoneTv'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType((View) source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mFlTopIcon = Utils.findRequiredViewAsType((View) source, R.id.fl_top_icon, "field 'mFlTopIcon'", FrameLayout.class);
        target.mTvIconInfo = Utils.findRequiredViewAsType((View) source, R.id.tv_icon_info, "field 'mTvIconInfo'", TextView.class);
        View view;
        // The collect view is both stored in a field and made clickable, so it is looked up once
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'onViewClicked'");
        target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
        collectView = view;
        view.setOnClickListener(new MerchantDetailsClickListener(this, target));
        target.mTitleTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'mTitleTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPagerForScrollView.class);
        view = Utils.findRequiredView(source, R.id.merchant_details_phone_iv, "method 'onViewClicked'");
        phoneView = view;
        // The collect, phone and navigation views each get their own MerchantDetailsClickListener
        // instance. The back view uses a different listener class.
        view.setOnClickListener(new MerchantDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_navi, "method 'onViewClicked'");
        naviView = view;
        view.setOnClickListener(new MerchantDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new MerchantDetailsClickListener2(this, target));
    }
}
