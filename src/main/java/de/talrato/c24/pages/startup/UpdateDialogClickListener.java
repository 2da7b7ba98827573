/*
 * Dialog click listener that runs the positive callback held by its DialogData.
 */
package de.talrato.c24.pages.startup;

import android.content.DialogInterface;

import de.talrato.c24.base.data.DialogData;
import kotlin.jvm.functions.Function0;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogData dialogData;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 positiveCtaCallback = dialogData.getPositiveCtaCallback();
        // The callback is optional, so the click does nothing when it is null. The which argument
        // is ignored, so any button wired to this listener runs it.
        if (positiveCtaCallback != null) {
            positiveCtaCallback.invoke();
        }
    }

    public UpdateDialogClickListener(DialogData dialogData) {
        this.dialogData = dialogData;
    }
}
