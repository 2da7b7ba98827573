package de.talrato.c24.pages.banking.startpage.delegates;

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType;

/**
 * Two callbacks: one receives the chosen QuickActionType, the other reports, with no argument,
 * that the selection was cleared.
 */
public interface QuickActionListener {

    void onQuickActionSelected(QuickActionType actionType);

    void onSelectionCleared();


}
