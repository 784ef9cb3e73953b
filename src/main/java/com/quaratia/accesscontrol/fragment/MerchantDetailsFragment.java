/*
 * Builds one tab of merchant details from its arguments: a text, a grid of certificate images, or
 * both. Whichever part has no data is hidden. The two factories write the arguments, and
 * onCreateView reads them each time the view is built. Afterwards it asks the enclosing pager, if
 * setViewPager gave one, to lay out again with this page's content.
 */
package com.quaratia.accesscontrol.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.MerchantDetailsCertAdapter;
import com.quaratia.accesscontrol.wigdet.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MerchantDetailsActivity: a text (introduction, disclaimer) or the certificate photos,
 * which open full-screen when tapped.
 */
public class MerchantDetailsFragment extends Fragment {
    /**
     * Argument keys shared by the factories and onCreateView. KEY_INDEX is written by both
     * factories but not read in this class.
     */
    public static final String KEY_INDEX = "index";
    public static final String KEY_TEXT = "text";
    public static final String KEY_IMAGES = "images";

    public ViewPagerForScrollView viewPager;

    /**
     * Stores only the index and the text. With no image list the grid is hidden.
     */
    public static MerchantDetailsFragment newInstanceWithDisclaimer(int index, String text) {
        MerchantDetailsFragment fragment = new MerchantDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, index);
        bundle.putString(KEY_TEXT, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MerchantDetailsFragment newInstanceWithCertificates(int index, List<String> images) {
        MerchantDetailsFragment fragment = new MerchantDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, index);
        // Bundle needs an ArrayList, so the list is copied into one. A null list stays null, which
        // hides the grid.
        bundle.putStringArrayList(KEY_IMAGES, images == null ? null : new ArrayList<>(images));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The pager is not part of the arguments. A fragment recreated by the system has no pager
     * until this is called again, and then no relayout is requested.
     */
    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant_details, container, false);
        TextView textView = view.findViewById(R.id.merchant_details_text);
        RecyclerView images = view.findViewById(R.id.merchant_details_rv);
        Bundle args = getArguments();
        String text = args == null ? null : args.getString(KEY_TEXT);
        ArrayList<String> urls = args == null ? null : args.getStringArrayList(KEY_IMAGES);
        // Null or empty text is shown as "" and the text view is hidden.
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        if (urls != null && !urls.isEmpty()) {
            // Three columns, so 7 urls fill rows of 3, 3 and 1.
            images.setLayoutManager(new GridLayoutManager(getContext(), 3));
            images.setAdapter(new MerchantDetailsCertAdapter(getContext(), urls));
        } else {
            images.setVisibility(View.GONE);
        }
        if (viewPager != null) {
            viewPager.requestLayout();
        }
        return view;
    }
}
