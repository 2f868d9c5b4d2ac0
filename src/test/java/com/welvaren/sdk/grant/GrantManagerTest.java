package com.welvaren.sdk.grant;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrantManagerTest {
    /** Records each answer as "granted:", "denied:" or "nosupport:" followed by the permission. */
    static class RecordingCallback implements GrantCallback {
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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void heldPermissionIsGrantedAtOnceAndTheRestAreAskedOfAndroid() {
        RecordingCallback callback = new RecordingCallback();
        GrantManager.getInstance().checkPermissions(host, new String[]{
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO}, callback);
        assertEquals(Arrays.asList("granted:" + Manifest.permission.CAMERA), callback.answers);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GrantActivity.class.getName(), started.getComponent().getClassName());
        // Android's own permission dialog is in no manifest here; only GrantActivity's start is checked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        GrantActivity screen = Robolectric.buildActivity(GrantActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO},
                request.requestedPermissions);
        assertFalse(screen.isFinishing());

        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Arrays.asList("granted:" + Manifest.permission.CAMERA,
                "granted:" + Manifest.permission.READ_CONTACTS,
                "denied:" + Manifest.permission.RECORD_AUDIO), callback.answers);
        assertTrue(screen.isFinishing());
    }
}
