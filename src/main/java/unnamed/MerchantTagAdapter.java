/*
 * Makes the tag views for a TagFlowLayout from a list of strings. Each tag is a TextView inflated
 * from R.layout.tv, using the context taken from the search adapter. The view shows the string and
 * is hidden when the string is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.adapter.SearchMerchantAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MerchantTagAdapter extends FlowTagAdapter<String> {
  public final SearchMerchantAdapter adapter;
  public final TagFlowLayout layout;
  public MerchantTagAdapter(SearchMerchantAdapter adapter,
                            List<String> datas, TagFlowLayout flowLayout) {
    super(datas);
    this.adapter=adapter;
    layout=flowLayout;
  }

  @Override
  public View getView(FlowLayout parent, int position, String s) {
    // Passing the flow layout with attachToRoot false applies its layout params, while leaving the
    // flow layout to add the view itself.
    TextView tv = (TextView) LayoutInflater.from(SearchMerchantAdapter.getContext(adapter)).inflate(R.layout.tv,
        layout, false);
    tv.setText(s);
    // An empty tag is set to GONE, so it takes no space in the flow.
    if(TextUtils.isEmpty(s))
      tv.setVisibility(View.GONE);
    return tv;
  }
}
