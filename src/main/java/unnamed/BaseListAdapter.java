/*
 * Base for list adapters that keep their rows in a List, inflate row views through a
 * LayoutInflater taken from the Activity, and call notifyDataSetChanged after each change so the
 * list redraws. Subclasses supply getView, and these helpers give item access, row inflation and a
 * per-row cache of child views. Every constructor that takes a list puts an empty ArrayList in
 * place of a null one, so getCount and the mutators work from the start. Only the no-argument
 * constructor leaves items, inflater and activity null, and getCount then reports 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * Held by reference: setItems stores the caller's list itself, so later edits the caller makes
     * to it show up at the next notifyDataSetChanged.
     */
    public List<T> items;
    public LayoutInflater inflater;
    public Activity activity;
    public ListItemListener itemChangeListener;
    public ListChangeListener itemListener;
    public ApiService loader;
    public int layoutMode = 0;

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list first, notifying only if it had items, then installs the new list
     * and notifies again.
     */
    public void replaceItems(List<T> items) {
        clear();
        setItems(items);
    }

    public List<T> getItems() {
        return this.items;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public BaseListAdapter() {
    }

    public final Resources getResources2() {
        return getContext().getResources();
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public T getItem(int position) {
        // There is no bounds check, so a position outside 0 to getCount() - 1 makes List.get
        // throw.
        return this.items.get(position);
    }

    public View inflate(int layoutResID) {
        // With a null root, the layout params declared on the layout's root element are not
        // resolved against any parent.
        return this.inflater.inflate(layoutResID, (ViewGroup) null);
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public BaseListAdapter(Activity context, T[] items) {
        // Wraps the array in an ArrayList because Arrays.asList is fixed-size, and clear or
        // removeItem on it would throw UnsupportedOperationException.
        this(context, new ArrayList<T>(Arrays.asList(items)));
    }

    public void clear() {
        // Skips the notify when there is nothing to remove, so an already empty adapter does not
        // trigger a redraw.
        if (this.items != null && this.items.size() > 0) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }

    public Context getContext() {
        return this.activity;
    }

    public BaseListAdapter(Activity context, List<T> items) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList();
        }

    }

    public final String getString2(int id) {
        return this.getResources2().getString(id);
    }

    public void setItems(T[] originItems) {
        this.setItems(new ArrayList<T>(Arrays.asList(originItems)));
    }

    public void setItem(T t, int position) {
        this.items.set(position, t);
        this.notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Only an empty list is guarded against; a position outside the range still throws from
        // List.remove.
        if (this.items != null && this.items.size() > 0) {
            this.items.remove(position);
            this.notifyDataSetChanged();
        }

    }

    public BaseListAdapter(Activity context, List<T> items, ApiService dataLoader, String defaultLoadKey) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        if (dataLoader != null) {
            this.loader = dataLoader;
        } else {
            this.loader = ApiManager.getBackupApiService();
        }

        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList();
        }

    }

    // Looks up a child view, caching it in a SparseArray stored as the view's tag
    public <T extends View> T findView(View view, int id) {
        // The row's tag must be unused or already this SparseArray, because any other tag object
        // makes the cast throw ClassCastException. Children are keyed by view id, so a child that
        // is found is searched with findViewById only once per row view and then read from the
        // cache.
        Object holder = (SparseArray) view.getTag();
        if (holder == null) {
            holder = new SparseArray();
            view.setTag((SparseArray) holder);
        }

        View childView = (View) ((SparseArray) holder).get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            ((SparseArray) holder).put(id, childView);
        }

        return (T) childView;
    }

    public View inflate(int layoutResID, ViewGroup root) {
        // Passing the parent lets the inflater apply the root's layout params, while attachToRoot
        // false leaves adding the view to the list itself.
        return this.inflater.inflate(layoutResID, root, false);
    }

    public BaseListAdapter(Activity context, List<T> items, int layoutMode) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutMode = layoutMode;
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList();
        }

    }

    public void setListItemListener(ListItemListener l) {
        this.itemChangeListener = l;
    }

    public void setListChangeListener(ListChangeListener l) {
        this.itemListener = l;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across insertions or removals.
        return (long) position;
    }

    public interface ListChangeListener {
        <T> void onListChanged(List<T> items, int position);
    }

    public interface ListItemListener {
        void onItemChanged(List items, int position);
    }
}
