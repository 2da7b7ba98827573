/*
 * Holds a receiver account for a transfer, either a regular account or a pocket, as parcelable
 * data. It fills the TransferAccount interface mostly by mapping its own fields onto the
 * interface's properties, and can render itself for logging through SafeLoggable.
 */
package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcelable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class MoneyTransferReceiverAccountData(
    override val accountNumber: String? = null,
    override val accountName: String,
    override val iban: String?,
    override val icon: String? = null,
    override val isInternal: Boolean = true,
    override val isPocket: Boolean = false,
    val pocketType: PocketType? = null,
    val pocketIconData: PocketIconData? = null,
    val sharedAccountOwnerName: String? = null,
    override var isSelected: Boolean = false,
    val isOwner: Boolean = false,
    override val type: AccountType? = null,
    private val amount: String? = null,
    override val bic: String? = null,
    val bankName: String? = null,
    val isPlaceHolder: Boolean = false,
) : TransferAccount, SafeLoggable, Parcelable {
    override val pocketIcon: PocketIconData?
        get() = pocketIconData

    /**
     * The display name is the shared account owner's name, so it is null for accounts without one.
     */
    override val displayName: String?
        get() = sharedAccountOwnerName

    /**
     * Logs only the first four account number characters, whether the IBAN is non-empty and the
     * owner name's length; an empty IBAN and a null one both show false.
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

    /**
     * The interface's active flag is read from isOwner, and its default flag from isPocket.
     */
    override val isActive: Boolean
        get() = isOwner

    override val isDefault: Boolean
        get() = isPocket

    /**
     * amount is private in the constructor, so this getter is the only access from outside.
     */
    fun getAmount(): String? {
        return amount
    }
}
