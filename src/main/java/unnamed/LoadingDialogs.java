/*
 * Static factories for loading dialogs. Each inflates the same dialog_loading layout into a Dialog
 * with the CustomProgressDialog style, sized to fill the window. They differ only in the text
 * shown, whether the progress view is forced visible, and which cancel options are set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaratia.accesscontrol.R;

public class LoadingDialogs {

    public static Dialog dialog;

    /*
     * Create the loading dialog with custom views.
     */
    public static Dialog createLoadingDialog(Activity context, String message,
            boolean cancelable) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.dialog_loading, null);

        TextView loadingText = (TextView) contentView.findViewById(R.id.id_tv_loading_dialog_text);

        // TextUtils.isEmpty treats both null and an empty message as missing, so either case shows
        // the default loading text; a whitespace-only message is shown as given.
        if (!TextUtils.isEmpty(message)) {
            loadingText.setText(message);
        } else {
            loadingText.setText("加载中..."); // Default text
        }

        Dialog loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        // Order matters here. Back-key cancel is turned off first, and
        // Dialog.setCanceledOnTouchOutside(true) then switches cancelable back on. So
        // cancelable=true lets both the back key and outside touches dismiss the dialog, while
        // false leaves the user no way to dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(cancelable);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        loadingDialog.setContentView(contentView, params);

        return loadingDialog;
    }

    /**
     * Create the loading dialog with the default text.
     */
    public static Dialog createDefaultLoadingDialog(Activity context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.dialog_loading, null);

        TextView loadingText = (TextView) contentView.findViewById(R.id.id_tv_loading_dialog_text);
        loadingText.setText("加载中..."); // Default text

        Dialog loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        // The back key cancels this variant, but touches outside it do not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        loadingDialog.setContentView(contentView, params);

        return loadingDialog;
    }


    /**
     * Create a loading dialog with the given message and a visible progress view.
     */
    public static Dialog createLoadingDialogWithProgress(Activity context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.dialog_loading, null);

        TextView loadingText = (TextView) contentView.findViewById(R.id.id_tv_loading_dialog_text);
        View progressBar = contentView.findViewById(R.id.progress);
        // The progress view is shown explicitly here; the other factories leave it as the layout
        // defines it.
        progressBar.setVisibility(View.VISIBLE);

        loadingText.setText(message); // Use provided message

        Dialog loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        // Only back-key cancel is set; outside-touch behaviour is left as the dialog style gives
        // it.
        loadingDialog.setCancelable(true);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        loadingDialog.setContentView(contentView, params);

        return loadingDialog;
    }
}
