/*
 * Single-method callback interface; onProgressDialogDismiss takes no arguments and returns
 * nothing.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.listener;

import kotlin.Metadata;

@Metadata
public interface ProgressDialogDismissListener {
    void onProgressDialogDismiss();
}
