/*
 * Supplies a news list with rows built from NewsMode beans. Each row shows the title, the type
 * name joined to the insert time, and a Glide-loaded thumbnail. The list is kept by reference, so
 * callers change it and then call notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.NewsMode;

import java.util.List;
import com.bumptech.glide.Glide;

/**
 * News rows (title, type and time, thumbnail) of HomeFragment and NewsAct; a tap opens NewsInfoAct.
 */
public class NewsAdapter extends BaseAdapter {
    public Context context;
    public List<NewsMode.InfoListBean> newsList;

    public NewsAdapter(Context context, List<NewsMode.InfoListBean> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    /**
     * Static accessor that gives code outside the instance the adapter's context.
     */
    public static Context getContext(NewsAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public NewsMode.InfoListBean getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the root layout params from news_item are not
            // applied.
            convertView = View.inflate(context, R.layout.news_item, null);
        }
        NewsMode.InfoListBean bean = newsList.get(position);
        ((TextView) convertView.findViewById(R.id.news_title)).setText(bean.getI_Title());
        ((TextView) convertView.findViewById(R.id.news_time)).setText(bean.getI_TypeName() + "  " + bean.getInsertTime());
        ImageView image = (ImageView) convertView.findViewById(R.id.news_img);
        // Both branches set the visibility, because a recycled row may have hidden the image for
        // an earlier bean.
        if (TextUtils.isEmpty(bean.getI_Thumbnail())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getI_Thumbnail()).into(image);
        }
        // A new listener is created on each bind, so a recycled row opens the bean now at this
        // position rather than the one it first showed.
        convertView.setOnClickListener(new NewsItemClickListener(this, position));
        return convertView;
    }
}
