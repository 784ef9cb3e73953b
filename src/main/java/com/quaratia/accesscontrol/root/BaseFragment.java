/*
 * Provides a base fragment that inflates the layout chosen by getLayoutId, binds it with
 * ButterKnife, and then calls initView, initListeners and initData in that order. It holds a
 * shared loading dialog used by three showLoading overloads and dismissLoading. It also runs a
 * one-time lazyLoad hook. That hook fires only once both onViewCreated and
 * setUserVisibleHint(true) have happened, whichever comes first.
 */
package com.quaratia.accesscontrol.root;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.LoadingDialogs;

public abstract class BaseFragment extends Fragment {

    public View rootView;
    public Dialog dialog;
    /**
     * viewCreated, userVisible and lazyLoaded are only ever set here and never cleared back, so
     * lazyLoad runs at most once per fragment instance, even if the view is destroyed and rebuilt.
     */
    public boolean viewCreated;
    public boolean userVisible;
    public boolean lazyLoaded;

    public Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void showLoading(String msg) {
        // Whichever showLoading overload runs first builds the dialog, and later calls reuse it,
        // so a different msg or flag passed afterwards has no effect.
        if (dialog == null) {
            dialog = LoadingDialogs.createLoadingDialogWithProgress(getActivity(), msg);
        }
        dialog.show();
    }

    public void showLoading(String msg, boolean flag) {
        if (dialog == null) {
            dialog = LoadingDialogs.createLoadingDialog(getActivity(), msg, flag);
        }
        dialog.show();
    }

    public void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void initListeners() {
    }

    public void initView(View view) {
    }

    public void showLoading() {
        if (dialog == null) {
            dialog = LoadingDialogs.createDefaultLoadingDialog(getActivity());
        }
        dialog.show();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before initView so that ButterKnife fields are already set when
        // subclasses use them; the returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initListeners();
        initData(savedInstanceState);
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The visibility hint may arrive before or after onViewCreated; both paths call
        // tryLazyLoad, so whichever arrives second triggers the load.
        tryLazyLoad();
    }

    // Runs lazyLoad() once, as soon as the view exists and the fragment is visible
    private void tryLazyLoad() {
        if (userVisible && viewCreated && !lazyLoaded) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    public void lazyLoad() {

    }
}
