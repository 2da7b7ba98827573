package de.talrato.c24.account.pages.cash.data

import android.os.Parcelable
import de.talrato.c24.base.pockets.data.PocketIconData
import kotlinx.parcelize.Parcelize

/**
 * This class represents an account that contains information about the account itself, as well as
 * the [PocketIconData].
 *
 * Accounts and pockets are getting mapped to this class in the [CashAccountsLoader]
 */
@Parcelize
data class CashBarcodeCreationAccount(
    val accountName: String = "",
    val accountNumber: String = "",
    val iban: String? = null,
    val balance: Double = 0.0,
    val overdraft: Double? = null,
    val pocketIconData: PocketIconData? = null,
    val isSelected: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * Declared inside the companion, so callers must import it from there. It returns a copy
         * and leaves the receiver unchanged.
         */
        fun CashBarcodeCreationAccount.copyWithSelected(selected: Boolean): CashBarcodeCreationAccount {
            return this.copy(isSelected = selected)
        }
    }
}
