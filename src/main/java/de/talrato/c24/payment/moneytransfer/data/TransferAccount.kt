package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcelable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData

/**
 * Parcelable so an account can be passed between Android screens inside an Intent or Bundle.
 * (Source form of the compiled TransferAccount.java, with isInternal, which both implementations
 * give.)
 */
sealed interface TransferAccount : Parcelable {
    val accountName: String

    val accountNumber: String?

    val bic: String?

    val displayName: String?

    val iban: String?

    val icon: String?

    val pocketIcon: PocketIconData?

    val type: AccountType?

    val isActive: Boolean

    val isDefault: Boolean

    val isPocket: Boolean

    val isSelected: Boolean

    val isInternal: Boolean
}
