/*
 * Declares the back, confirm and dismiss callbacks a money transfer cancellation view model
 * answers.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel;

import kotlin.Metadata;

@Metadata
public interface CancellationViewModelActions {
    void onBackPressed();

    void onConfirmCancellation();

    void onDismiss();

}
