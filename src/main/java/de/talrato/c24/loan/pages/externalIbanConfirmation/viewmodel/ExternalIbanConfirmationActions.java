/*
 * Declares three callbacks: back, confirm, and onIbanConfirmed, which carries a String.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation.viewmodel;

import kotlin.Metadata;

@Metadata
public interface ExternalIbanConfirmationActions {
    void onBackClicked();

    void onConfirmClicked();

    void onIbanConfirmed(String str);
}
