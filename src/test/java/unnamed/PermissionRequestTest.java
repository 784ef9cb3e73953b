/*
 * Checks how PermissionRequest answers an Observer2. A permission that is already granted yields
 * one true at once. Permissions not yet granted are asked through the system's permission screen,
 * and the observer hears one combined answer. Recorder only collects onNext values. The user's
 * answer is played back as the activity result of the permission request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start-up (GuideAdAct, MainActivity) and the register, avatar and mall screens go on only
 * when their PermissionRequest observer hears true.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestTest {

    /**
     * Keeps every onNext value in order, so a test can tell one answer from none or from several.
     */
    static class Recorder implements Observer2<Boolean> {
        final List<Boolean> results = new ArrayList<>();

        @Override public void onSubscribe(Disposable d) {}
        @Override public void onNext(Boolean granted) { results.add(granted); }
        @Override public void onError(Throwable e) {}
        @Override public void onComplete() {}
    }

    @Test
    public void grantedPermissionsAreReportedAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Recorder recorder = new Recorder();
        // The check runs synchronously on subscribe, so the true is already in the list by the
        // next line.
        new PermissionRequest(activity).request(Manifest.permission.CAMERA).subscribe(recorder);
        assertEquals(Collections.singletonList(true), recorder.results);
    }

    @Test
    public void theUsersAnswerReachesTheObserver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};
        Recorder recorder = new Recorder();
        new PermissionRequest(activity).request(asked).subscribe(recorder);
        // Nothing yet, because CAMERA and CALL_PHONE were not granted; the answer waits for the
        // permission screen's result.
        assertTrue(recorder.results.isEmpty());

        // The system's permission screen answers: camera allowed, phone refused.
        ShadowActivity shadow = shadowOf(activity);
        // The permission request appears as an activity started for result, and the answer has to
        // be routed back through this same started intent.
        ShadowActivity.IntentForResult dialog = shadow.getNextStartedActivityForResult();
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Fed back as that request's result. Camera allowed and phone refused reach the observer
        // as a single false, so here one refusal is enough to make the answer false.
        shadow.receiveResult(dialog.intent, Activity.RESULT_OK, answer);
        assertEquals(Collections.singletonList(false), recorder.results);
    }
}
