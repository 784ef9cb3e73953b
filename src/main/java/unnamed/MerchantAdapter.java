/*
 * A list adapter that shows one row per merchant with image, name, location, tag labels and
 * distance. Each row's views are looked up once and kept in a ViewHolder stored as the view's tag.
 * A recycled row reuses that holder, and getView only rebinds the data.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.MerchantMode;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.Glide;

public class MerchantAdapter extends BaseAdapter {
    public final String tag = MerchantAdapter.class.getSimpleName();
    /**
     * Must not be null, since getCount calls size on it and getItem and getView index into it.
     */
    public List<MerchantMode.InfoListBean> merchants;
    public Context context;

    public MerchantAdapter(Context context, List<MerchantMode.InfoListBean> merchants) {
        this.context = context;
        this.merchants = merchants;
    }

    public static Context getContext(MerchantAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        return merchants.size();
    }

    @Override
    public Object getItem(int position) {
        return merchants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the merchant if the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        MerchantMode.InfoListBean rb = merchants.get(position);
        Logger.d(tag, "entity=" + rb);
        if (convertView == null) {
            // With a null parent, inflate does not apply the root element's layout attributes.
            convertView = LayoutInflater.from(context).inflate(R.layout.merchant_item, null);
            vh = new ViewHolder();

            // 商家图片
            vh.image = (RoundedImageView) convertView.findViewById(R.id.iv_img);

            // 商家名称
            vh.tradeName = (TextView) convertView.findViewById(R.id.tv_trade_name);
            vh.location = convertView.findViewById(R.id.tv_location);
            // 商家标签
            vh.tagLayout = (TagFlowLayout) convertView.findViewById(R.id.id_flowlayout);

            vh.distance = (TextView) convertView.findViewById(R.id.tv_distance);

            // Storing the holder as the tag is what lets a recycled row skip the lookups in the
            // else branch.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }


        // Placeholder and error use one drawable, so a pending load and a failed one look the
        // same.
        Glide.with(context)
                .load(rb.getM_Image())
                .placeholder(R.drawable.pic_nor)
                .error(R.drawable.pic_nor)
                .into(vh.image);
        vh.tradeName.setText(rb.getM_Name());
        vh.location.setText(rb.getM_LocatName());

        String labelStr = rb.getM_Label();
        // Old tags are removed first; otherwise a recycled row whose merchant has an empty label
        // string would keep the previous merchant's tags.
        vh.tagLayout.removeAllViews();
        if (!TextUtils.isEmpty(labelStr)) {
            // Labels are comma separated, e.g. "a,b" gives two tags. A string of only commas, such
            // as ",", splits to an empty array and reaches the log branch.
            String[] labelStrs = labelStr.split(",");
            if (null != labelStrs && labelStrs.length != 0) {
                List<String> labels = Arrays.asList(labelStrs);
                vh.tagLayout.setAdapter(new TagTextAdapter(this, labels, vh));
            } else {
                Logger.e(tag, "labelStrs is null");
            }
        }

        // The distance string must parse as a number, or parseDouble throws out of getView; the
        // value is treated as meters.
        double distance = Double.parseDouble(rb.getM_Distance());
        Logger.d(tag, "distance=" + distance);
        // Below 1000 the value is rounded to whole meters and kept as a double, e.g. 356.7 shows
        // as "357.0m".
        if (distance < 1000) {
            double distanceTemp = Math.round(distance);
            vh.distance.setText(distanceTemp + "m");
        } else {
            // At 1000 or more it is rounded to hundreds of meters and then divided by 10, giving
            // kilometers with one decimal: 2345 becomes round(23.45)=23, shown as "2.3km".
            distance = Math.round(distance / 100);
            vh.distance.setText(distance / 10 + "km");
        }

        return convertView;
    }

    /**
     * Holds one row's views; as an inner class, each holder also keeps a reference to its adapter.
     */
    class ViewHolder {
        public RoundedImageView image;
        public TextView tradeName;
        public TextView location;
        public TagFlowLayout tagLayout;
        public TextView distance;
    }
}
