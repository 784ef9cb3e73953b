/*
 * Supplies one TextView per tag string to a FlowLayout inside a merchant list row, inflating it
 * with the merchant adapter's context.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class TagTextAdapter extends TagAdapter<String>{
    public final MerchantAdapter.ViewHolder holder;
    public final MerchantAdapter merchantAdapter;
    public TagTextAdapter(MerchantAdapter merchantAdapter , List<String> datas, MerchantAdapter.ViewHolder holder) {
        super(datas);//把最外层的数据集合传递父类进行操作
        this.merchantAdapter = merchantAdapter;
        this.holder = holder;
    }

    //流式布局的单条Item
    @Override
    public View getView(FlowLayout parent, int position, String bean) {
        // The row's tag layout is passed only for layout parameters; with attachToRoot false, the
        // FlowLayout adds the returned view itself.
        TextView tv = (TextView) LayoutInflater.from(MerchantAdapter.getContext(merchantAdapter)).inflate(R.layout.tv, holder.tagLayout, false);
        tv.setText(bean);
        // Null or empty tags still get a view but are set GONE, so they take no space in the flow.
        if (TextUtils.isEmpty(bean)) {
            tv.setVisibility(View.GONE);
        }
        return tv;
    }
}
