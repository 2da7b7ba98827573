/*
 * One DialogInterface.OnClickListener class serves several dialogs, and the int given to the
 * constructor picks what a button click does. Most codes close the dialog through cancel or
 * dismiss. Codes 8 and 9 hand the dialog and the clicked button to other handlers, and any
 * unlisted code falls back to dismiss.
 */
package de.talrato.c24;

import android.content.DialogInterface;

import de.talrato.c24.account.pages.accountOverview.AccountOverviewFragment;
import de.talrato.c24.pages.banking.accountEdit.AccountEditFragment;
import de.valvidex.sdk.Activities.agentlanguage.ActivityAgentLanguage;

import kotlin.reflect.KProperty;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    // Selects what a click does with the dialog
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The clicked button, which, is used only by cases 8 and 9.
        switch (this.type) {
            case 0:
                int state = MainActivity.DEFAULT_STATE;
                // On Android, cancel also notifies the dialog's cancel listener before closing it,
                // whereas dismiss only closes it.
                dialogInterface.cancel();
                return;
            case 1:
                KProperty<?>[] overviewProperties = AccountOverviewFragment.$$delegatedProperties;
                // A null dialog has nothing to close, so the click then does nothing.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 2:
                KProperty<?>[] editProperties = AccountEditFragment.$$delegatedProperties;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 3:
                dialogInterface.cancel();
                return;
            case 4:
                dialogInterface.cancel();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.cancel();
                return;
            case 7:
                dialogInterface.cancel();
                return;
            case 8:
                de.valvidex.core.ui.main.b.a(dialogInterface, which);
                return;
            case 9:
                ActivityAgentLanguage.T(dialogInterface, which);
                return;
            // Any other type value, including negative ones, just dismisses the dialog.
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
