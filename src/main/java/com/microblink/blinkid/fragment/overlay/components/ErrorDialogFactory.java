/*
 * Builds the alert dialog for an error, with the given title and message and one neutral button
 * labelled from the dismiss string resource.
 */
package com.microblink.blinkid.fragment.overlay.components;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.microblink.blinkid.fragment.overlay.ErrorExitRunnable;

import de.c24.bankapp.R;

public final class ErrorDialogFactory {
    public static AlertDialog createErrorDialog(FragmentActivity activity, ErrorExitRunnable exitRunnable, String errorTitle, String errorDescription) {
        // setCancelable(false) stops back presses and outside touches from closing it, so the user
        // leaves through the button. The button dismisses the dialog and then runs exitRunnable;
        // the dialog is created here but not shown.
        return new AlertDialog.Builder(activity)
            .setTitle(errorTitle)
            .setMessage(errorDescription)
            .setNeutralButton(
                activity.getString(R.string.mb_dismiss_error_dialog),
                new DismissClickListener(exitRunnable)
            )
            .setCancelable(false)
            .create();
    }
}
