/*
 * Decides what a system back press does for a compose fragment: open a confirmation dialog
 * described by DialogData, handing it onLeave to run later, or run onLeave at once. The enabled
 * flag goes to the base callback, and the back dispatcher delivers presses only while it is
 * enabled.
 */
package de.talrato.c24.commonUiCompose.base;

import de.talrato.c24.base.data.DialogData;
import de.talrato.c24.base.pages.BasePage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final DialogData dialogData;
    public final BaseComposeFragment navigator;
    public final Function0 onLeave;
    public final Function0 shouldOpenDialog;

    public BackPressCallback(boolean enabled, Function0<Boolean> shouldOpenDialog, DialogData dialogData, BaseComposeFragment<?> baseComposeFragment, Function0<Unit> onLeave) {
        super(enabled);
        this.shouldOpenDialog = shouldOpenDialog;
        this.dialogData = dialogData;
        this.navigator = baseComposeFragment;
        this.onLeave = onLeave;
    }

    @Override
    public final void handleOnBackPressed() {
        BaseComposeFragment baseComposeFragment = this.navigator;
        DialogData dialogData = this.dialogData;
        Function0 onLeave = this.onLeave;
        Function0 shouldOpenDialog = this.shouldOpenDialog;
        // The predicate runs only when dialog data exists; without dialog data onLeave runs
        // immediately and the predicate is never called.
        if (shouldOpenDialog != null && dialogData != null) {
            if (((Boolean) shouldOpenDialog.invoke()).booleanValue()) {
                baseComposeFragment.openBackPressDialog(dialogData, onLeave);
            } else {
                onLeave.invoke();
            }
        } else if (dialogData != null) {
            baseComposeFragment.openBackPressDialog(dialogData, onLeave);
        } else {
            onLeave.invoke();
        }
    }
}
