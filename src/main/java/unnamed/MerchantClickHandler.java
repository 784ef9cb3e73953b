/*
 * Click handler that forwards clicks to the merchant fragment's onViewClicked, which takes no
 * arguments, so the fragment gets no view to tell which one was clicked.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.fragment.MerchantFrag;
import com.quaratia.accesscontrol.fragment.MerchantFrag_ViewBinding;

public class MerchantClickHandler extends ClickHandler {
    public final MerchantFrag_ViewBinding binding;
    public final MerchantFrag fragment;

    public MerchantClickHandler(MerchantFrag_ViewBinding binding, MerchantFrag fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onViewClicked();
    }
}
