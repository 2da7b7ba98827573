/*
 * Declares a single callback, onDismiss, which takes no arguments and returns nothing.
 */
package de.talrato.c24.loan.pages.changePayDayInfo.viewModel;

import kotlin.Metadata;

@Metadata
public interface ChangePayDayInfoActions {
    void onDismiss();
}
