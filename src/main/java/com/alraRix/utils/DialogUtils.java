/*
 * Builds and shows simple AlertDialogs. Each showInfoDialog overload fills a builder and hands it
 * to createAndShow, which creates the dialog, may remove its title bar, and shows it.
 */
package com.alraRix.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.alraRix.R;

public class DialogUtils {
    public static AlertDialog.Builder buildDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static void createAndShow(AlertDialog.Builder dialog, boolean requestWindowFeature) {
        AlertDialog alert = dialog.create();
        // The title feature has to be requested before show(), so it goes between create() and
        // show(). Both overloads pass true.
        if (requestWindowFeature) {
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        alert.show();
    }

    public static void showInfoDialog(Context context, int stringResource, boolean allowCancel) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(stringResource);
        dialog.setCancelable(allowCancel);
        createAndShow(dialog, true);
    }

    public static void showInfoDialog(Context context, String message, final DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(message);
        dialog.setPositiveButton(context.getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the caller's listener runs. A null listener just
                // closes it.
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(dialog, which);
                }
            }
        });
        createAndShow(dialog, true);
    }
}
