/*
 * Adapter showing one page of a shared menu list: each position is shifted by pageIndex*pageSize
 * into the full list, getCount trims the last page, and getView reuses row views through a
 * ViewHolder kept in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.mode.MainMenuMode;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MenuPageAdapter extends BaseAdapter {

    public final String tag = MenuPageAdapter.class.getSimpleName();
    public         long lastUpdateTime = 0;
    public         int  pageSize; //每页显示的个数
    public         int  pageIndex;// 第几页
    public         List<MainMenuMode.ModuOneListBean> items; // 总数据list
    public Context context;

    public MenuPageAdapter(Context context, List<MainMenuMode.ModuOneListBean> items, int pageIndex, int pageSize) {
        this.context = context;
        this.items = items;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Static accessors expose the list and context to other classes in the package.
     */
    public static List<MainMenuMode.ModuOneListBean> getItems(MenuPageAdapter adapter) {
        return adapter.items;
    }

    public static Context getContext(MenuPageAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getCount() {
        // On the last page returns what is left, otherwise a full page; e.g. 10 items with
        // pageSize 8 give 8 on page 0 and 10-8=2 on page 1. The result is only meaningful while
        // pageIndex*pageSize is no more than items.size().
        return items.size() <= (pageIndex + 1) * pageSize ? (items.size() - pageIndex * pageSize) : pageSize;
    }

    @Override
    public MainMenuMode.ModuOneListBean getItem(int position) {
        // Position is relative to the page, so position 1 on page 1 with pageSize 8 reads
        // items[9].
        return items.get(position + pageIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + pageIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row: inflate one, look up its three views once and
        // store them in the tag so later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.menu_item, null);
            ViewHolder.setName(viewHolder,(TextView) convertView.findViewById(R.id.item_name));
            ViewHolder.setImage(viewHolder,(ImageView) convertView.findViewById(R.id.item_image));
            ViewHolder.setContainer(viewHolder,(LinearLayout) convertView.findViewById(R.id.item_view));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final int index = position + pageIndex * pageSize;
        Glide.with(context).load(items.get(index).getO_ImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ViewHolder.getImage(viewHolder));
        // A new listener is set on each bind because a recycled row would otherwise keep the index
        // of the item it showed before.
        ViewHolder.getContainer(viewHolder).setOnClickListener(new MenuItemClickListener(this, index));

        // Concatenation hands setText a String; a null name would show as the text "null".
        ViewHolder.getName(viewHolder).setText(items.get(index).getO_Name() + "");
        return convertView;
    }


    static class ViewHolder {

        public ViewHolder() {}

        public static TextView getName(ViewHolder holder) {
            return holder.nameText;
        }

        public static TextView setName(ViewHolder holder, TextView nameText) {
            holder.nameText = nameText;
            return nameText;
        }

        public TextView nameText;


        public static ImageView getImage(ViewHolder holder) {
            return holder.image;
        }

        public static ImageView setImage(ViewHolder holder, ImageView image) {
            holder.image = image;
            return image;
        }

        public ImageView image;


        public static LinearLayout getContainer(ViewHolder holder) {
            return holder.container;
        }

        public static LinearLayout setContainer(ViewHolder holder, LinearLayout container) {
            holder.container = container;
            return container;
        }

        public LinearLayout container;


    }
}
