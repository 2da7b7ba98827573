package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcelable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only mutable field and, as a constructor property, takes part in equals and
 * hashCode, so toggling selection changes equality.
 */
@Parcelize
public data class MoneyTransferReceiverAccountData(
    private val accountNumber: String? = null,
    private val accountName: String,
    private val iban: String?,
    private val icon: String? = null,
    val isInternal: Boolean = true,
    private val isPocket: Boolean = false,
    val pocketType: PocketType? = null,
    val pocketIconData: PocketIconData? = null,
    val sharedAccountOwnerName: String? = null,
    override var isSelected: Boolean = false,
    val isOwner: Boolean = false,
    private val type: AccountType? = null,
    private val amount: String? = null,
    private val bic: String? = null,
    val bankName: String? = null,
    val isPlaceHolder: Boolean = false,
) : TransferAccount, SafeLoggable, Parcelable {
    override fun getPocketIcon(): PocketIconData? {
        return pocketIconData
    }

    /**
     * The display name is the shared account owner's name, null for accounts without one.
     */
    override fun getDisplayName(): String? {
        return sharedAccountOwnerName
    }

    /**
     * The IBAN is logged only as whether it is present, and the owner name only as its length.
     */
    override fun getSafeLog(): String =
        """
        |MoneyTransferReceiverAccountData(accountNumber='${accountNumber?.let { it.take(4) }}',
        |    accountName='$accountName',
        |    iban=${!iban.isNullOrEmpty()},
        |    isInternal=$isInternal,
        |    isSelected=$isSelected,
        |    isPocket=$isPocket,
        |    pocketType=$pocketType,
        |    sharedAccountOwnerName=${sharedAccountOwnerName?.length},
        |    isOwner=$isOwner,
    """.trimMargin()

    override fun getAccountNumber(): String? {
        return accountNumber
    }

    override fun isInternal(): Boolean {
        return isInternal
    }

    /**
     * Activity is reported from ownership.
     */
    override fun isActive(): Boolean {
        return isOwner
    }

    override fun getAccountName(): String {
        return accountName
    }

    override fun getIban(): String? {
        return iban
    }

    override fun getIcon(): String? {
        return icon
    }

    /**
     * Default status is reported from the pocket flag.
     */
    override fun isDefault(): Boolean {
        return isPocket
    }

    override fun getType(): AccountType? {
        return type
    }

    override fun getAmount(): String? {
        return amount
    }
}
