/*
 * Holds what AccountDelegateBinder needs to render one account row. For diffing, only
 * accountNumber identifies the row.
 */
package de.talrato.c24.base.delegates

import de.talrato.c24.base.data.account.consent.AccountConsent
import de.talrato.c24.commonui.extensions.CornerType

/**
 * Data for the account delegate.
 */
data class AccountDelegateData(
    val accountNumber: String,
    val amount: String,
    val accountName: String,
    val iconCode: String,
    val isInternal: Boolean,
    val isJoint: Boolean = false,
    val accountType: AccountType,
    val discreetModeEnabled: Boolean,
    val hasMoreIcon: Boolean,
    val animateTextChange: Boolean,
    val isLoading: Boolean = false,
    val useCaret: Boolean = false,
    val isEnabled: Boolean = true,
    val hasBalanceAlarm: Boolean = false,
    val consentType: AccountConsent? = null,
    val showExclamationBadge: Boolean = false,
    val isMultiBankingActive: Boolean = true,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    /**
     * The unchecked cast throws unless other is an AccountDelegateData. Two items with the same
     * accountNumber count as one row, even if their balances differ.
     */
    override fun isItemTheSame(other: Any?): Boolean = (other as AccountDelegateData).accountNumber == accountNumber
}
