/*
 * Provides a generic RecyclerView adapter that inflates one layout for every row into a
 * RecyclerViewHolder. It hands each bind to the abstract convert method along with the whole list
 * and the position. The list is held by reference and changed in place by addItem, addAll and
 * clear. Each of these calls notifyDataSetChanged, whereas setData and resetData replace the list.
 */
package com.quaratia.accesscontrol.root;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ItemViewClickListener;

public abstract class RootRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "RecyclerAdapter";
    public int viewType = 0;
    public OnItemClickListener itemClickListener;

    /**
     * A list passed to a constructor or to setData is stored as is, not copied, so addItem, addAll
     * and clear also change the caller's list.
     */
    public List<T> data;
    public LayoutInflater inflater;
    public Activity activity;
    public int layoutId;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public RootRecyclerAdapter(Activity activity, List<T> data, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
        viewType = 0;
        inflater = LayoutInflater.from(this.activity);
        // A null list becomes an empty ArrayList, so getItemCount returns 0 and adding items
        // works.
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<T>();
        }
    }

    public RootRecyclerAdapter(Activity activity, List<T> data, int layoutId, int viewType) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.viewType = viewType;
        inflater = LayoutInflater.from(this.activity);
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<T>();
        }
    }

    public RootRecyclerAdapter(Activity activity, T[] data, int layoutId) {
        this(activity, data, layoutId, 0);
    }

    public RootRecyclerAdapter(Activity activity, T[] data, int layoutId, int viewType) {
        // The array is copied into an ArrayList, so addItem, addAll and clear work on it.
        this(activity, new ArrayList<T>(Arrays.asList(data)), layoutId, viewType);
    }

    public void addItem(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setData(T[] data) {
        setData(new ArrayList<T>(Arrays.asList(data)));
    }

    public void resetData(List<T> data) {
        // The current list is cleared before the swap, unless it is the list passed in.
        if (data != this.data) {
            // Clearing the same list would empty the data that is about to be installed; for a
            // different list, clearing empties the old list and notifies first.
            clear();
        }
        setData(data);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            // A new click listener is attached on every bind, so a recycled row never keeps the
            // one from its previous position.
            holder.itemView.setOnClickListener(new ItemViewClickListener(this, holder));
            convert((RecyclerViewHolder)holder, data, position);
        }
    }

    public void setmOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used here: every row inflates layoutId.
        return new RecyclerViewHolder(inflater.inflate(layoutId, parent, false));
    }

    public abstract void convert(RecyclerViewHolder holder, List<T> data, int position);



    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public Activity getActivity() {
        return this.activity;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * 清空数据列表
     */
    public void clear(){
        // Both empty and null lists are skipped, so in that case no change notification is sent.
        if(data!= null&&data.size()>0){
            data.clear();
            notifyDataSetChanged();
        }
    }
}
