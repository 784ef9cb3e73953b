/*
 * Wraps one RecyclerView row and caches its child views by id, so after the first lookup each call
 * to getView is a SparseArray read instead of a findViewById.
 */
package com.quaratia.accesscontrol.root;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
	public SparseArray<View> views = new SparseArray<View>();

	public RecyclerViewHolder(View itemView) {
		super(itemView);
	}

	public <T> T getView(int id) {
		View view = views.get(id);
		if (view == null) {
			view = itemView.findViewById(id);
			views.put(id, view);
		}
		// The cast is unchecked: asking for the wrong T fails with a ClassCastException at the
		// caller.
		return (T) view;
	}
}
