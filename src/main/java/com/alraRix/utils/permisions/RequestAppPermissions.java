package com.alraRix.utils.permisions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alraRix.BaseApplication;
import com.alraRix.utils.L;

///Mỗi activity có 1 class request permission.

/**
 * usage:
 * <br>1. implement interface IActivityRuntimePermision
 * <br>2. overide:
 * <br> override-1 public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults)
 * <pre><d {
 * if (requestCode == APP_STORAGE_RESEARCH_PERMISION_ID) {
 * this.getRequestAppPermissions().onRequestPermissionsResult(requestCode, permissions, grantResults);
 * } else {
 * super.onRequestPermissionsResult(requestCode, permissions, grantResults);
 * }
 * }</d></pre>
 * <br> override-2 public RequestAppPermissions getRequestAppPermissions()
 * <br> ex:
 * public RequestAppPermissions getRequestAppPermissions(){
 * if (mRequestAppPermissions==null) mRequestAppPermissions = new RequestAppPermissions();
 * return mRequestAppPermissions;
 * }
 * <br>2. check permision with excuteAfterRequestPermision() method
 */

public class RequestAppPermissions {
    /**
     * Every permission request uses this one request code, so only one request can be pending per
     * instance at a time.
     */
    public static final int APP_STORAGE_RESEARCH_PERMISION_ID = 1382;

    ///------------------------------------------- property
    public Runnable grantAction;
    /**
     * Both actions are one-shot: each is cleared after it runs, and destroy() clears both.
     */
    public Runnable denyAction;

    ///------------------------------------------- lifecircle

    public RequestAppPermissions() {
    }

    public void destroy() {
        this.grantAction = null;
        this.denyAction = null;
    }

    ///------------------------------------------- utils func

    public static void openAppSettingPage(Context context) {
        // A null context returns without doing anything. NEW_TASK lets this start from a
        // non-Activity context.
        if (context == null) return;

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    private static void showInfoDialog(Context context, String message, final DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // The added blank lines pad the message, since the dialog has no title.
        dialog.setMessage("\n" + message + "\n");
        dialog.setPositiveButton("OK", clickListener);
        AlertDialog alert = dialog.create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the OK click, and the permission request it triggers, is the only way
        // on.
        alert.setCancelable(false);
        alert.show();
    }

    public static boolean isGrandPermision(String permissionId) {
        return ContextCompat.checkSelfPermission(BaseApplication.getAppContext(),
                permissionId) == PackageManager.PERMISSION_GRANTED;
    }

    ///------------------------------------------- static method
    public static void excuteAfterRequestPermisionStatic(
            Context iActivityRuntimeInstance,
            String permissionId,
            String requestPermisionReasonIfNeed_UserFriendly,
            Runnable grantAction,
            Runnable denyAction) {
        // The context must be an Activity that implements IActivityRuntimePermision, since it is
        // cast to Activity below; otherwise the call is logged and nothing runs.
        if (!(iActivityRuntimeInstance instanceof IActivityRuntimePermision)) {
            L.e("excuteAfterRequestPermisionStatic Fail: iActivityRuntimeInstance not instanceof IActivityRuntimePermision");
            return;
        }
        RequestAppPermissions instance = ((IActivityRuntimePermision) iActivityRuntimeInstance).getRequestAppPermissions();
        instance.excuteAfterRequestPermision((Activity) iActivityRuntimeInstance, permissionId, requestPermisionReasonIfNeed_UserFriendly, grantAction, denyAction);
    }

    /////------------------------------------------- handle behaviour

    private void executeAction() {
        if (this.grantAction != null) {
            this.grantAction.run();
            this.grantAction = null;
        }
    }

    private void executeDenyAction() {
        if (this.denyAction != null) {
            this.denyAction.run();
            this.denyAction = null;
        }
    }

    private void showDialogRequesPermision(Activity activity, String permissionId) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{permissionId},
                APP_STORAGE_RESEARCH_PERMISION_ID);
    }
    /////------------------------------------------- public func

    /**
     * this function should call at the begin of button event handler
     * -----UI & UX-----
     * | Actions						Receive Permision --> Access Granted		|
     * | Not receive permision 		------------------> Access Denied 			|
     */
    public void excuteAfterRequestPermision(
            Activity activity,
            String permissionId,
            String requestPermisionReasonIfNeed,
            Runnable grantAction,
            Runnable denyAction) {
        // nếu activity 0 tồn tại => back về
        if (activity == null) return;
        // A new call replaces any actions still pending from an earlier request; the replaced
        // actions never run.
        this.denyAction = denyAction;
        this.grantAction = grantAction;

        if (ContextCompat.checkSelfPermission(activity,
                permissionId) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permissionId)) {
                //show an explanation to the user
                //After the user sees the explanation,
                //try again to request the permission.

                if (requestPermisionReasonIfNeed != null) {
                    showInfoDialog(activity, requestPermisionReasonIfNeed, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The request is made only after OK; the dialog can't be dismissed any
                            // other way.
                            showDialogRequesPermision(activity, permissionId);
                        }
                    });
                } else {
                    showDialogRequesPermision(activity, permissionId);
                }
            } else {
                // No explanation needed, we can request the permission.
                showDialogRequesPermision(activity, permissionId);
            }
        } else {
            // Access Granted
            executeAction();
            // This clears denyAction, so a grant never runs the deny action later.
            destroy();
        }
    }

    ///------------------------------------------- override call back
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Other request codes are ignored and the pending actions are kept. An empty grantResults,
        // meaning the request was cancelled, counts as a deny. Only the first permission's result
        // is checked.
        if (requestCode == APP_STORAGE_RESEARCH_PERMISION_ID) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Access Granted
                executeAction();

            } else {
                // permission denied
                executeDenyAction();
            }
            // Clears both actions after any result, so a late or repeated callback does nothing.
            destroy();
        }
    }
}
