/*
 * Holds one monthly statement row's text, download and current-month flags, statement type and
 * identifier. Corner type is a var, so it can be changed after construction.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.pages.generic.accountStatements.data.AccountStatementData
import de.talrato.c24.commonui.extensions.CornerType

/**
 * Represents data for monthly account statements.
 */

data class AccountStatementMonthlyData(
    val accountStatementText: String,
    val downloaded: Boolean,
    val isCurrentMonth: Boolean,
    val statementType: AccountStatementData = AccountStatementData.AccountStatement,
    val identifier: String,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * Rows with the same text count as the same item even if identifier or downloaded differ. The
     * cast throws ClassCastException if otherItem is another type.
     */
    override fun isItemTheSame(otherItem: Any): Boolean {

        otherItem as AccountStatementMonthlyData
        return accountStatementText == otherItem.accountStatementText
    }
}
