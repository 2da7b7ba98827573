/*
 * Handles a back press by either running onBack at once or passing it to the host fragment's
 * back-press dialog. The choice depends on whether dialog data is set and on an optional
 * predicate.
 */
package de.talrato.c24.base.pages;

import de.talrato.c24.base.data.DialogData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back press callback that may ask for confirmation before running the back action
 */
public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final Function0 shouldConfirm;
    public final DialogData dialogData;
    public final BasePageFragment dialogHost;
    public final Function0 onBack;

    public BackPressCallback(
            boolean enabled,
            Function0<Boolean> shouldConfirm,
            DialogData dialogData,
            BasePageFragment dialogHost,
            Function0<Unit> onBack
    ) {
        super(enabled);
        this.shouldConfirm = shouldConfirm;
        this.dialogData = dialogData;
        this.dialogHost = dialogHost;
        this.onBack = onBack;
    }

    @Override
    public final void handleOnBackPressed() {
        // With both a predicate and dialog data, the predicate chooses between dialog and direct
        // back. With dialog data only, the dialog always opens. Without dialog data, onBack runs
        // and shouldConfirm is ignored.
        if (shouldConfirm != null && dialogData != null) {
            if ((Boolean) shouldConfirm.invoke()) dialogHost.openBackPressDialog(dialogData, onBack);
            else onBack.invoke();
        } else if (dialogData != null) dialogHost.openBackPressDialog(dialogData, onBack);
        else onBack.invoke();
    }
}
