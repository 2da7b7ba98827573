/*
 * Callbacks a screen invokes for back, selecting an item by int, reload, retry and saving a
 * relationship.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel;

import kotlin.Metadata;

@Metadata
public interface AccountOverviewActions {
    void onBackClicked();

    void onItemSelected(int i);

    void onReload();

    void onTryAgain();

    void onRelationshipSaveClicked();
}
