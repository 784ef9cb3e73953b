/*
 * Backs a ListView with an in-memory list and builds each row through a holder object, much like
 * RecyclerView.ViewHolder. A subclass supplies holders through newHolder(). Each holder makes its
 * row view and stores itself as that view's tag, which is how getView finds it again when the view
 * is recycled. addAll and addItem change the list under a lock on the list itself and then tell
 * the view to refresh.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类似于RecyclerView.ViewHolder的写法
 */
public abstract class BaseListAdapter2<T> extends BaseAdapter {
    public Context context;
    public List<T> items;

    public abstract ViewHolder newHolder();

    public BaseListAdapter2(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void addAll(List<T> items){
        synchronized (this.items){
            this.items.addAll(items);
        }

        // The refresh call sits outside the synchronized block, so the lock is held only while the
        // list changes.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = newHolder();
        }else{
            // This cast only works on views made by a ViewHolder, because the constructor tags
            // each view with its holder.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(items.get(position));

        return holder.getItemView();
    }

    public abstract class ViewHolder<T> {
        public TextView textView;
        public View itemView;

        public ViewHolder(Context context) {
            this.itemView = createView();
            // Tagging the view with its own holder lets getView fetch the holder from a recycled
            // convertView without creating a new one.
            this.itemView.setTag(this);
        }
        public abstract View createView();
        public abstract void bind(T actionInfo);

        public View getItemView(){
            return itemView;
        }
    }

    public void addItem(T item) {
        synchronized (items) {
            items.add(item);
        }

        this.notifyDataSetChanged();
    }
}
