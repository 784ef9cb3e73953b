package com.quaratia.accesscontrol.fragment;

import android.support.v4.app.Fragment;

/**
 * The mall tab as a fragment; MallWebViewClient.Fragment logs under its tag.
 */
public class MallFragment extends Fragment {
    public final String tag = MallFragment.class.getSimpleName();
}
