/*
 * Callbacks the PIN input screen invokes for PIN edits, entry and submission, resend, forgot-PIN,
 * back and dialog dismissal.
 */
package de.talrato.c24.security.pages.generic.pininputcompose;

import kotlin.Metadata;

@Metadata
public interface PinInputActions {
    void dismissDialog();

    void onBackClicked();

    void onForgotPinClicked();

    void onPinChanged(String str);

    void onPinEntered();

    void onResendClicked();

    void onSubmitClicked();
}
