/*
 * Declares the sections screen's callbacks: back, retry, and selecting a section by id or an
 * article by id and URL.
 */
package de.talrato.c24.helpcenter.page.sections.viewmodel;

import kotlin.Metadata;

@Metadata
public interface SectionsViewModelActions {
    void onArticleSelected(long articleId, String articleUrl);

    void onBackPressed();

    void onRetryClicked();

    void onSectionSelected(long sectionId);
}
