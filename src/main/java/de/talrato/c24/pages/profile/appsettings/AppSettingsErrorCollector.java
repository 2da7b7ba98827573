/*
 * Collects error events from a flow for the app settings screen and answers each one with a
 * generic error dialog that has a single OK button. The emitted value itself is ignored; only its
 * arrival matters.
 */
package de.talrato.c24.pages.profile.appsettings;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import de.c24.bankapp.R;
import de.talrato.c24.DialogButtonListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AppSettingsErrorCollector implements FlowCollector {
    public final AppSettingsFragment fragment;

    public AppSettingsErrorCollector(AppSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AppSettingsFragment fragment = this.fragment;
        // requireContext throws if the fragment is not attached, so emissions must only arrive
        // while it is.
        AlertDialog alert = new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(de.c24.bankapp.R.string.sso_general_error_title)
                .setMessage(R.string.general_error)
                .setPositiveButton(de.c24.bankapp.R.string.dialog_ok, new DialogButtonListener(3))
                .show();
        // The shown dialog is handed to the fragment, which then holds the current alert.
        fragment.setAlertDialog(alert);
        // Returns Unit.INSTANCE at once, so the collector never suspends.
        return Unit.INSTANCE;
    }
}
