/*
 * Declares the overview screen's callbacks: back, search, retry, contact with a shown flag, and
 * selecting a category or an article by id.
 */
package de.talrato.c24.helpcenter.page.overview.viewmodel;

import kotlin.Metadata;

@Metadata
public interface OverviewViewModelActions {
    void onBackPressed();

    void onCategorySelected(long categoryId);

    void onSearchClicked();

    void onRetryClicked();

    void onArticleSelected(long articleId, String title);

    void onContactClicked(boolean contactShown);
}
