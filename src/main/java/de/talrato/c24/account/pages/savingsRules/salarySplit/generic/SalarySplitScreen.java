/*
 * Both the creation and the edit screen interfaces extend this type, so code written against it
 * works with either screen.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic;

import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType;

import kotlin.Metadata;

/**
 * Callbacks shared by the salary split creation and edit screens.
 */
@Metadata
public interface SalarySplitScreen {

    void onSplitValueChanged(double value, String moneyPercentage);

    /**
     * The boolean result decides whether the entered split value is accepted; both the number and
     * the full field text are passed in.
     */
    boolean isValidSplitValue(int distributionValue, String fullText);

    void onSplitTypeSelected(SalarySplitType splitType);

    void onBackPressed();
    void onSaveClicked();
}
