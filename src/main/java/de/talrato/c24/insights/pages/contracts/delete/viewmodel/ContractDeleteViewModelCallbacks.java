/*
 * Declares three no-argument callbacks: confirming the delete, cancelling it and going back.
 */
package de.talrato.c24.insights.pages.contracts.delete.viewmodel;

import kotlin.Metadata;

@Metadata
public interface ContractDeleteViewModelCallbacks {
	void onConfirmDeleteClicked();

	void onCancelDeleteClicked();

	void onBackPressed();
}
