/*
 * Callback contract for the quick action selection screen's user events: back, close, next, retry,
 * category expansion and reordering.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.viewModel;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface QuickActionSelectionListener {
    void onBackClicked();

    void onCategoryExpanded();

    void onCloseClicked();

    void onNextButtonClicked();

    void onQuickActionsReordered(int i, int i2, List list);

    void onRetryClicked();
}
