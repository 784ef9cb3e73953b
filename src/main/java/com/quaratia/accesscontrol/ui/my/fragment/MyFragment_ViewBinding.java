/*
 * Binds MyFragment's three view fields and click listeners on eight views, and undoes all of it in
 * unbind. Each clickable view is kept in its own field, so unbind clears the listener on exactly
 * that view. It implements Unbinder directly and has only the two-argument constructor, so the
 * caller must supply the fragment's root view.
 */
package com.quaratia.accesscontrol.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaratia.accesscontrol.R;

import unnamed.MyFragmentClickListener2;
import unnamed.MyFragmentClickListener3;
import unnamed.MyFragmentClickAction;
import unnamed.MyFragmentClickListener4;
import unnamed.MyFragmentClickListener5;
import butterknife.internal.Utils;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to refuse a second call.
     */
    public MyFragment target;

    public View myDefaultView;
    public View helpView;
    public View settingView;
    public View signInView;
    public View doorControlView;
    public View collectView;
    public View goodStuffView;
    public View orderView;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // my_default is both a field and a click source, so it is fetched as a View and then cast;
        // the other clickable ids are fetched only to attach their listener.
        view = Utils.findRequiredView(source, R.id.my_default, "field 'myDefault' and method 'onViewClicked'");
        target.myDefault = Utils.castView(view, R.id.my_default, "field 'myDefault'", ImageView.class);
        myDefaultView = view;
        view.setOnClickListener(new MyFragmentClickListener2(this,target));
        target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
        target.mTvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'mTvMyIntegral'", TextView.class);
        // Listener classes are shared: MyFragmentClickListener3 serves ll_setting and iv_sign_in,
        // MyFragmentClickListener4 serves my_door_control and ll_my_good_stuff, and
        // MyFragmentClickListener5 serves ll_my_collect_and_integral and my_order.
        view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new MyFragmentClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
        helpView = view;
        view.setOnClickListener(new MyFragmentClickAction(this,target));
        view = Utils.findRequiredView(source, R.id.iv_sign_in, "method 'onViewClicked'");
        signInView = view;
        view.setOnClickListener(new MyFragmentClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.my_door_control, "method 'onViewClicked'");
        doorControlView = view;
        view.setOnClickListener(new MyFragmentClickListener4(this,target));
        view = Utils.findRequiredView(source, R.id.ll_my_collect_and_integral, "method 'onViewClicked'");
        collectView = view;
        view.setOnClickListener(new MyFragmentClickListener5(this,target));
        view = Utils.findRequiredView(source, R.id.ll_my_good_stuff, "method 'onViewClicked'");
        goodStuffView = view;
        view.setOnClickListener(new MyFragmentClickListener4(this,target));
        view = Utils.findRequiredView(source, R.id.my_order, "method 'onViewClicked'");
        orderView = view;
        view.setOnClickListener(new MyFragmentClickListener5(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target =  this.target;
        // Calling unbind twice throws here.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.myDefault = null;
        target.myName = null;
        target.mTvMyIntegral = null;

        // Each stored view drops its listener, which was built from this binding and the fragment,
        // before its field is cleared.
        myDefaultView.setOnClickListener(null);
        myDefaultView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        signInView.setOnClickListener(null);
        signInView = null;
        doorControlView.setOnClickListener(null);
        doorControlView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        goodStuffView.setOnClickListener(null);
        goodStuffView = null;
        orderView.setOnClickListener(null);
        orderView = null;
    }
}
