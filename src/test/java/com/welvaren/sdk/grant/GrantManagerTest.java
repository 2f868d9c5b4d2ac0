/*
 * Tests GrantManager and GrantActivity under Robolectric by calling checkPermissions and then
 * feeding results back through the screen's onRequestPermissionsResult. Each test collects answers
 * in a RecordingCallback and compares the whole list, so order and count both matter, alongside
 * which activity the host started. Before every test, setUp grants CAMERA to the application, so
 * it is the one already-held permission, while READ_CONTACTS and RECORD_AUDIO stay unheld. All
 * tests go through the same GrantManager.getInstance().
 */
package com.welvaren.sdk.grant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrantManagerTest {
    /** Records each answer as "granted:", "denied:" or "nosupport:" followed by the permission. */
    static class RecordingCallback implements GrantCallback {
        /**
         * Answers in arrival order; one entry per callback invocation.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        public void onGranted(String permission) {
            answers.add("granted:" + permission);
        }

        @Override
        public void onGrantDeny(String permission) {
            answers.add("denied:" + permission);
        }

        @Override
        public void onGrantNoSupport(String permission) {
            answers.add("nosupport:" + permission);
        }
    }

    private Activity host;

    @Before
    public void setUp() {
        // Granted before the host is built, so checkPermissions sees CAMERA as already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void heldPermissionIsGrantedAtOnceAndTheRestAreAskedOfAndroid() {
        // With activity checking on, starting an activity missing from the manifest fails, so the
        // GrantActivity start is also checked to be declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RecordingCallback callback = new RecordingCallback();
        GrantManager.getInstance().checkPermissions(host, new String[]{
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO}, callback);
        // The held CAMERA is answered synchronously, before any screen runs, while the two unheld
        // permissions wait.
        assertEquals(Arrays.asList("granted:" + Manifest.permission.CAMERA), callback.answers);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GrantActivity.class.getName(), started.getComponent().getClassName());
        // Android's own permission dialog is in no manifest here; only GrantActivity's start is checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Built from the captured intent so the screen reads exactly the extras GrantManager put
        // there.
        GrantActivity screen = Robolectric.buildActivity(GrantActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Only the unheld permissions reach Android, in the order they were passed.
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO},
                request.requestedPermissions);
        // The screen stays open while the system dialog is pending.
        assertFalse(screen.isFinishing());

        // Results line up by index with requestedPermissions: index 0 GRANTED gives
        // granted:READ_CONTACTS, index 1 DENIED gives denied:RECORD_AUDIO, both appended after the
        // earlier CAMERA answer.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("granted:" + Manifest.permission.CAMERA,
                "granted:" + Manifest.permission.READ_CONTACTS,
                "denied:" + Manifest.permission.RECORD_AUDIO), callback.answers);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void belowApi23EveryPermissionIsGrantedWithoutAScreen() {
        // SDK_INT is a static field that later tests would also see, so the real value is saved
        // and restored in finally.
        int sdk = Build.VERSION.SDK_INT;
        // 22 is below API 23; READ_CONTACTS is not held, yet the test expects it granted and no
        // screen started.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            RecordingCallback callback = new RecordingCallback();
            GrantManager.getInstance().checkPermissions(host, new String[]{Manifest.permission.READ_CONTACTS}, callback);
            assertEquals(Arrays.asList("granted:" + Manifest.permission.READ_CONTACTS), callback.answers);
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void nullArgumentsDoNothing() {
        RecordingCallback callback = new RecordingCallback();
        String[] permissions = {Manifest.permission.READ_CONTACTS};
        // Each null argument is tried on its own; none of the three calls may answer or start a
        // screen.
        GrantManager.getInstance().checkPermissions(null, permissions, callback);
        GrantManager.getInstance().checkPermissions(host, null, callback);
        GrantManager.getInstance().checkPermissions(host, permissions, null);
        assertTrue(callback.answers.isEmpty());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void eachAnswerReachesItsOwnCallbackOnceAndUnknownCodesReportNothing() {
        RecordingCallback first = new RecordingCallback();
        RecordingCallback second = new RecordingCallback();
        String[] contacts = {Manifest.permission.READ_CONTACTS};
        String[] audio = {Manifest.permission.RECORD_AUDIO};
        // Two requests are left open at the same time on the shared manager before either is
        // answered.
        GrantManager.getInstance().checkPermissions(host, contacts, first);
        GrantActivity firstScreen = Robolectric.buildActivity(GrantActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        GrantManager.getInstance().checkPermissions(host, audio, second);
        GrantActivity secondScreen = Robolectric.buildActivity(GrantActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        int firstCode = shadowOf(firstScreen).getLastRequestedPermission().requestCode;
        int secondCode = shadowOf(secondScreen).getLastRequestedPermission().requestCode;
        // Distinct codes are what let each result find its own callback.
        assertNotEquals(firstCode, secondCode);

        // Answered in reverse order, so correct routing cannot come from call order alone.
        secondScreen.onRequestPermissionsResult(secondCode, audio, new int[]{PackageManager.PERMISSION_DENIED});
        firstScreen.onRequestPermissionsResult(firstCode, contacts, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("granted:" + Manifest.permission.READ_CONTACTS), first.answers);
        assertEquals(Arrays.asList("denied:" + Manifest.permission.RECORD_AUDIO), second.answers);

        // Built with no intent and not created, so this screen never requested anything itself.
        GrantActivity lateScreen = Robolectric.buildActivity(GrantActivity.class).get();
        // firstCode was already answered above, and 999 was never issued; the size checks below
        // show neither call reaches a callback.
        lateScreen.onRequestPermissionsResult(firstCode, contacts, new int[]{PackageManager.PERMISSION_GRANTED});
        lateScreen.onRequestPermissionsResult(999, contacts, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, first.answers.size());
        assertEquals(1, second.answers.size());
        // The screen finishes even when the code matches no pending request.
        assertTrue(lateScreen.isFinishing());
    }

    @Test
    public void screenClosesAtOnceOnABadIntentAndAsksForAValidSecondRequest() {
        ArrayList<String> contacts = new ArrayList<>(Arrays.asList(Manifest.permission.READ_CONTACTS));
        // A code without a list, an empty list with a code, and a list without a code.
        Intent[] bad = {
                new Intent().putExtra(GrantManager.REQUEST_CODE, 7),
                new Intent().putStringArrayListExtra(GrantManager.REQUEST_PREMISSIONS, new ArrayList<String>())
                        .putExtra(GrantManager.REQUEST_CODE, 7),
                new Intent().putStringArrayListExtra(GrantManager.REQUEST_PREMISSIONS, contacts)};
        Intent valid = new Intent().putStringArrayListExtra(GrantManager.REQUEST_PREMISSIONS, contacts)
                .putExtra(GrantManager.REQUEST_CODE, 7);
        for (Intent intent : bad) {
            // Only create() runs, so the screen must finish during creation.
            assertTrue(Robolectric.buildActivity(GrantActivity.class, intent).create().get().isFinishing());
            ActivityController<GrantActivity> open = Robolectric.buildActivity(GrantActivity.class, valid).setup();
            assertFalse(open.get().isFinishing());
            // The same bad intent delivered through onNewIntent also closes a screen that had
            // opened on a valid intent.
            assertTrue(open.newIntent(intent).get().isFinishing());
        }

        ActivityController<GrantActivity> open = Robolectric.buildActivity(GrantActivity.class, valid).setup();
        // A valid second intent carrying code 8 makes the open screen issue a fresh request under
        // that new code.
        open.newIntent(new Intent(valid).putExtra(GrantManager.REQUEST_CODE, 8));
        assertEquals(8, shadowOf(open.get()).getLastRequestedPermission().requestCode);
    }
}
