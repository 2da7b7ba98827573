/*
 * Listener for verification UI actions. Only onCodeSubmitted passes data: the entered code.
 */
package de.talrato.c24.base.data.verification;

import kotlin.Metadata;

@Metadata
public interface VerificationCallbacks {
    void onBackPressed();

    void onCancelClicked();

    void onCloseClicked();

    void onCodeSubmitted(String code);

    void onConfirmClicked();

    void onResendClicked();

    void onRetryClicked();
}
