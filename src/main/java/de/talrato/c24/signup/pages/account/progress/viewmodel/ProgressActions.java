/*
 * Five void callbacks for the progress screen: back, cancel, continue, retry and dialog dismissal.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel;

import kotlin.Metadata;

@Metadata
public interface ProgressActions {
    void dismissDialog();

    void onBackClicked();

    void onCancel();

    void onContinue();

    void onRetry();
}
