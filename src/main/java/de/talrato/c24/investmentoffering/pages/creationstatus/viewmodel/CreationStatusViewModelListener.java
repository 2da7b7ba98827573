/*
 * Callback contract the creation status screen uses for retrying, going back or cancelling.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel;

import kotlin.Metadata;

@Metadata
public interface CreationStatusViewModelListener {
    public void onRetry();

    public void onBackPressed();

    public void onCancel();
}
