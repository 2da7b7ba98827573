/*
 * Declares one no-argument callback for reacting to a dialog's dismissal.
 */
package de.talrato.c24.base.views.lottieDialog;

import kotlin.Metadata;

@Metadata
public interface LottieDialogCallback {

    void onDismissListener();
}
