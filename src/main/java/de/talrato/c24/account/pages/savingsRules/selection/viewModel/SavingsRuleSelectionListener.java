/*
 * Event callbacks for the savings rule selection screen. None takes arguments, so an implementer
 * must read the selected account, type or search text from its own state.
 */
package de.talrato.c24.account.pages.savingsRules.selection.viewModel;

import kotlin.Metadata;

@Metadata
public interface SavingsRuleSelectionListener {

    void onBackPressed();
    void onAccountSelected();
    void onRuleTypeSelected();
    void onSelectAll();
    void onContinueClicked();
    void onSearchChanged();
    void onRefresh();
}
