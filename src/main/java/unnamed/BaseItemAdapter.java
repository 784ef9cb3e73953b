package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are ViewHolders: the subclass makes a holder for a row's view type, the
 * holder makes the view, and each bind hands it the row's item.
 */
public abstract class BaseItemAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> items = new ArrayList<>();

    public BaseItemAdapter(Context context) {
        this.context = context;
    }

    public abstract ViewHolder createViewHolder(int layoutType);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its holder as tag.
        ViewHolder<T> holder = convertView == null ? null : (ViewHolder<T>) convertView.getTag();
        if (holder == null) {
            holder = createViewHolder(getItemViewType(position));
            holder.itemView = holder.createView();
            if (holder.itemView != null) {
                holder.itemView.setTag(holder);
            }
        }
        holder.onSuccess(getItem(position));
        return holder.itemView;
    }
}
