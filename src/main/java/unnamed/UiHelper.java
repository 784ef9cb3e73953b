package unnamed;

import android.content.Context;

/**
 * The toasts that screens show with a context in hand; they go through {@link ToastUtil}, which
 * uses the application context.
 */
public final class UiHelper {
    private UiHelper() {
    }

    public static void showToast(Context context, CharSequence message) {
        ToastUtil.show(message);
    }

    public static void showToastAppContext(Context context, CharSequence message) {
        ToastUtil.show(message);
    }
}
