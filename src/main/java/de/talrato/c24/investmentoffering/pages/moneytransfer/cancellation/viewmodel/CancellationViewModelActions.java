package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel;

import kotlin.B;

@B
public interface CancellationViewModelActions {
    void onBackPressed();

    void onConfirmCancellation();

    void onDismiss();

}
