/*
 * Callbacks for the salary split info screen: closing it, going back and following its link.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel;

import kotlin.Metadata;

@Metadata
public interface SalarySplitInfoListener {

    void onInfoClosed();
    void onBackPressed();
    void onLinkClicked();
}
