package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view look-ups that the generated _ViewBinding classes call; each one hands on to ButterKnife's
 * own Utils. findView and findViewAsType are the required look-ups under shorter names.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View findOptionalView(View source, int id, String who) {
        return source.findViewById(id);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static View findView(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
