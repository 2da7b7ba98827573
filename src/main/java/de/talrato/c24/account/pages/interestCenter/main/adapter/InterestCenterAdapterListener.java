/*
 * Declares one callback that runs when an action is clicked.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter;

import kotlin.Metadata;

@Metadata
public interface InterestCenterAdapterListener {

    void onActionClicked();
}
