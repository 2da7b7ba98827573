/*
 * A list item for one SSO user bank account and its corner style.
 */
package de.talrato.c24.base.adapter.delegates.importbank

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.multibanking.base.data.importbank.C24UserBankAccount

data class SsoUserBankAccountData(
    val c24UserBankAccount: C24UserBankAccount,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Items match by IBAN, so two accounts that both have a null IBAN count as the same item.
     */
    override fun isItemTheSame(item: Any): Boolean =
        c24UserBankAccount.iban == (item as SsoUserBankAccountData).c24UserBankAccount.iban
}
