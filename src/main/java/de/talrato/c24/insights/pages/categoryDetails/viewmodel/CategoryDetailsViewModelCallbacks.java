/*
 * Declares two callbacks: back navigation, and a click on a single TransactionWithCategory.
 */
package de.talrato.c24.insights.pages.categoryDetails.viewmodel;

import de.talrato.c24.base.data.transaction.TransactionWithCategory;

import kotlin.Metadata;

@Metadata
public interface CategoryDetailsViewModelCallbacks {
	void onBackPressed();

	void onTransactionClicked(TransactionWithCategory transaction);
}
