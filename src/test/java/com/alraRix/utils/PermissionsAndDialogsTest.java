package com.alraRix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.alraRix.utils.permisions.RequestAppPermissions;
import com.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionsAndDialogsTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private MainActivity activity;
    private final List<String> ran = new ArrayList<>();

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void request(Context context) {
        RequestAppPermissions.excuteAfterRequestPermisionStatic(context, CAMERA, "Needs the camera",
                () -> ran.add("grant"), () -> ran.add("deny"));
    }

    private void answer(int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(RequestAppPermissions.APP_STORAGE_RESEARCH_PERMISION_ID, asked.requestCode);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
    }

    @Test
    public void grantedPermissionRunsGrantAtOnce() {
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        request(activity);
        assertEquals(List.of("grant"), ran);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void androidsAnswerRunsGrantOrDenyOnce() {
        request(activity);
        answer(PackageManager.PERMISSION_GRANTED);
        answer(PackageManager.PERMISSION_GRANTED);
        request(activity);
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("grant", "deny"), ran);
    }

    @Test
    public void rationaleShowsTheReasonBeforeAsking() {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        request(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\nNeeds the camera\n", shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("deny"), ran);
    }

    @Test
    public void contextWithoutPermissionHelperRunsNothing() {
        request(activity.getApplication());
        assertTrue(ran.isEmpty());
    }

    @Test
    public void openAppSettingPageOpensTheAppsDetails() {
        RequestAppPermissions.openAppSettingPage(activity);
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void infoDialogsShowTheirMessageAndOkClosesThem() {
        DialogUtils.showInfoDialog(activity, com.alraRix.R.string.OK, false);
        AlertDialog plain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("OK", shadowOf(plain).getMessage().toString());
        assertTrue(plain.isShowing());

        int[] clicks = new int[1];
        for (DialogInterface.OnClickListener listener : new DialogInterface.OnClickListener[]{(d, which) -> clicks[0]++, null}) {
            DialogUtils.showInfoDialog(activity, "Well done", listener);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Well done", shadowOf(dialog).getMessage().toString());
            assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(1, clicks[0]);
    }
}
