package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quaratia.accesscontrol.mode.CallEvent;
import com.quaratia.accesscontrol.ui.main.activity.MerchantDetailsActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The number picked in MerchantDetailsActivity's phone chooser is called: through MenuAct2, which
 * holds the call permission, when it is open beneath; else the dialer is opened with it.
 */
public class PhoneItemClickListener implements DialogInterface.OnClickListener {
    public final MerchantDetailsActivity activity;

    public PhoneItemClickListener(MerchantDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String number = MerchantDetailsActivity.getPhoneNumbers(activity)[which];
        if (EventBus.getDefault().hasSubscriberForEvent(CallEvent.class)) {
            EventBus.getDefault().post(new CallEvent(number));
        } else {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        }
    }
}
