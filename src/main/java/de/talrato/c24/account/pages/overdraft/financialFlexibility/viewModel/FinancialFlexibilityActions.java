/*
 * Declares two callbacks an implementer receives: a close click and the selection of an
 * OverdraftHintType.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel;

import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType;
import kotlin.Metadata;

@Metadata
public interface FinancialFlexibilityActions {
    void onCloseClicked();

    void onHintTypeSelected(OverdraftHintType overdraftHintType);
}
