/*
 * Implements SectionsViewModelActions with every method body empty. Any section, article, back or
 * retry event passed to it is dropped, so it can fill a place that needs an actions object without
 * causing any effect.
 */
package de.talrato.c24.helpcenter.page.sections.screen;

import de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions;

public final class SectionsEmptyActions implements SectionsViewModelActions {
    @Override // de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions
    public final void onArticleSelected(long articleId, String articleUrl) {
    }

    @Override // de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions
    public final void onBackPressed() {
    }

    @Override // de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions
    public final void onRetryClicked() {
    }

    @Override // de.talrato.c24.helpcenter.page.sections.viewmodel.SectionsViewModelActions
    public final void onSectionSelected(long sectionId) {
    }
}
