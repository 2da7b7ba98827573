/*
 * Declares three no-argument callbacks an implementer supplies to react to back, confirmation and
 * retry events.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel;

import kotlin.Metadata;

@Metadata
public interface AccountDoneActions {

    void onBackClicked();

    void onDoneConfirmed();

    void onRetryClicked();
}
