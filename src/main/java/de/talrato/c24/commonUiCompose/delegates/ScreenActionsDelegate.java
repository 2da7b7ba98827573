/*
 * Screen-level callbacks. onSubmit takes two strings and a flag and returns a boolean.
 */
package de.talrato.c24.commonUiCompose.delegates;

import kotlin.Metadata;

@Metadata
public interface ScreenActionsDelegate {

    boolean onSubmit(String value1, String value2, boolean isChecked);

    void onRetry();

    void onClose();

    void onDismiss();

    void onRefresh();
}
