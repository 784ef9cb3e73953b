package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quaratia.accesscontrol.adapter.PhoneAdapter;
import com.quaratia.accesscontrol.ui.main.activity.PhoneActivity;
import com.quaratia.accesscontrol.ui.main.activity.PhoneActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to PhoneActivity's onViewClicked, or, for a row of PhoneAdapter, calls
 * the row's number. The binding is stored but not used here.
 */
public class PhoneClickListener extends DebouncingOnClickListener {
    public final PhoneActivity_ViewBinding binding;
    public final PhoneActivity activity;

    public PhoneAdapter adapter;
    public String tel;

    public PhoneClickListener(PhoneActivity_ViewBinding binding, PhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /** A row of PhoneActivity's list: calls its number. */
    public PhoneClickListener(PhoneAdapter adapter, String tel) {
        this.binding = null;
        this.activity = null;
        this.adapter = adapter;
        this.tel = tel;
    }

    @Override
    public void doClick(View view) {
        if (activity != null) {
            activity.onViewClicked(view);
        } else {
            PhoneAdapter.getContext(adapter).startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
        }
    }
}
