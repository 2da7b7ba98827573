package de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel;

import kotlin.B;

/**
 * Callbacks the creation-status screen sends to its view model.
 */
@B
public interface CreationStatusViewModelListener {
    public void onRetry();

    public void onBackPressed();

    public void onCancel();
}
