/*
 * Forwards debounced clicks, with the clicked view, to KeyManagerActivity.onViewClicked, which
 * decides the action. The butterknife base class drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;
import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class KeyManagerClickListener2 extends DebouncingOnClickListener {
    public final KeyManagerActivity_ViewBinding binding;
    public final KeyManagerActivity activity;

    public KeyManagerClickListener2(KeyManagerActivity_ViewBinding binding, KeyManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
