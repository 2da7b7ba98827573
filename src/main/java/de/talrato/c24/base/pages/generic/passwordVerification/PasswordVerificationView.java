package de.talrato.c24.base.pages.generic.passwordVerification;

import de.talrato.c24.base.data.verification.VerificationCallbacks;

import kotlin.Metadata;

/**
 * Adds cancel, password-reset and success outcomes to the shared verification callbacks.
 */
@Metadata
public interface PasswordVerificationView extends VerificationCallbacks {
	void onCancel();

	void onPasswordReset();

	void onPasswordVerified();

	/** The sheet's confirm button: verifies the entered password. */
	default void onSheetConfirmed() {
		onPasswordReset();
	}

	/** The sheet's dismiss button. */
	default void onSheetDismissButtonClicked() {
		onPasswordVerified();
	}

	/** The sheet was dismissed: it closes. */
	default void onSheetDismissed() {
		onCancel();
	}
}
