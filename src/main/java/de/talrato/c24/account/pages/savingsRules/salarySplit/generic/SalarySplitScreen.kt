package de.talrato.c24.account.pages.savingsRules.salarySplit.generic

import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType

/**
 * Callbacks shared by the salary split creation and edit screens.
 */
interface SalarySplitScreen {

    fun onSplitValueChanged(splitValue: Double, accountId: String)

    /**
     * Creation and edit screens both inherit these methods, so any change here reaches both.
     */
    fun isValidSplitValue(splitActualValue: Int, accountId: String): Boolean

    fun onSplitTypeSelected(splitType: SalarySplitType)

    fun onBackPressed()
    fun onSaveClicked()
}
