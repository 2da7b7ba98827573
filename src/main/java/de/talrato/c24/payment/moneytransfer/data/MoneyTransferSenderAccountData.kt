package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Represents data for a money transfer sender account, implementing necessary interfaces
 * for transfer accounts and safe logging functionality.
 *
 * @field accountNumber The account number associated with this data.
 * @field accountName The name of the account.
 * @field iban The International Bank Account Number (IBAN) of the account.
 * @field icon Optional icon representing the account.
 * @field pocketIconData Pocket-specific icon data, if available.
 * @field isInternal Indicates if the account is internal (default is true).
 * @field isPocket Indicates if the account is a pocket (default is false).
 * @field isSelected Marks whether this account is selected (default is false).
 * @field pocketType Type of pocket, if applicable.
 * @field sharedAccountOwnerName Display name for shared account owner.
 * @field isOwner Indicates if the account is owned by the current user (default is false).
 * @field type Type of the account.
 * @field amount Represents an account-related amount, if applicable.
 * @field accountPlan The account's associated plan.
 * @field isPlaceHolder Marks if the object is a placeholder (default is false).
 *
 * @constructor Primary constructor to create an instance with the provided fields.
 */
data class MoneyTransferSenderAccountData(
    override val accountNumber: String,
    override val accountName: String,
    override val iban: String?,
    override val icon: String? = null,
    val pocketIconData: PocketIconData? = null,
    override val isInternal: Boolean = true,
    override val isPocket: Boolean = false,
    override var isSelected: Boolean = false,
    val pocketType: PocketType? = null,
    val sharedAccountOwnerName: String?,
    val isOwner: Boolean = false,
    override val type: AccountType? = null,
    val amount: String? = null,
    val accountPlan: AccountPlanEnum?,
    val isPlaceHolder: Boolean = false
) : TransferAccount, SafeLoggable {

    /** The account list's naming: internal, pocket, owner and accountType. */
    constructor(
        accountNumber: String,
        accountName: String,
        iban: String?,
        icon: String? = null,
        pocketIconData: PocketIconData? = null,
        internal: Boolean = true,
        pocket: Boolean,
        pocketType: PocketType? = null,
        sharedAccountOwnerName: String?,
        owner: Boolean,
        accountType: AccountType?,
        amount: String?,
        accountPlan: AccountPlanEnum?,
    ) : this(
        accountNumber, accountName, iban, icon, pocketIconData, isInternal = internal, isPocket = pocket,
        pocketType = pocketType, sharedAccountOwnerName = sharedAccountOwnerName, isOwner = owner,
        type = accountType, amount = amount, accountPlan = accountPlan,
    )

    /** The pocket transfer sheet's naming: id, name, the pocket icon and the available balance; bic is not kept. */
    constructor(
        id: String,
        name: String,
        iban: String?,
        bic: String?,
        icon: PocketIconData?,
        isExternal: Boolean,
        hasPocket: Boolean,
        isAvailableRtt: Boolean,
        productType: PocketType?,
        sharedAccountOwnerName: String?,
        isOwnerOrAuthorised: Boolean,
        accountType: AccountType?,
        availableBalance: String?,
    ) : this(
        id, name, iban, pocketIconData = icon, isInternal = isExternal, isPocket = hasPocket,
        isSelected = isAvailableRtt, pocketType = productType, sharedAccountOwnerName = sharedAccountOwnerName,
        isOwner = isOwnerOrAuthorised, type = accountType, amount = availableBalance, accountPlan = null,
    )

    /** The list placeholder's naming: bankName and subtitle are not kept. */
    constructor(
        accountNumber: String,
        accountName: String,
        iban: String?,
        icon: String?,
        pocketIconData: PocketIconData?,
        isInternal: Boolean,
        bankName: String?,
        subtitle: String?,
        isPlaceholder: Boolean,
    ) : this(
        accountNumber, accountName, iban, icon, pocketIconData, isInternal,
        sharedAccountOwnerName = null, accountPlan = null, isPlaceHolder = isPlaceholder,
    )

    /**
     * @return The value of `isPocket`.
     */
    override val isDefault: Boolean
        get() = isPocket

    /** isPocket under the name the transfer screens read it by. */
    val pocket: Boolean
        get() = isPocket

    /**
     * @return The value of `isOwner`.
     */
    override val isActive: Boolean
        get() = isOwner

    /**
     * Retrieves the pocket icon data, if available.
     *
     * @return The [pocketIconData] value.
     */
    override val pocketIcon: PocketIconData?
        get() = pocketIconData

    /**
     * Retrieves the display name of the shared account owner.
     *
     * @return The [sharedAccountOwnerName].
     */
    override val displayName: String?
        get() = sharedAccountOwnerName

    /**
     * Returns the amount associated with the object.
     *
     * @return The [amount].
     */
    override val bic: String?
        get() = amount

    /**
     * Provides a loggable string representation.
     *
     * Shows only whether an IBAN is present and the length of the shared account owner name.
     *
     * @return A loggable string representation of this object.
     */
    override fun getSafeLog(): String =
        "MoneyTransferSenderAccountData(" +
            "accountNumber='$accountNumber'," +
            "accountName='$accountName'," +
            "iban=${!iban.isNullOrEmpty()}," +
            "isInternal=$isInternal," +
            "isPocket=$isPocket," +
            "pocketType=$pocketType," +
            "sharedAccountOwnerName=${sharedAccountOwnerName?.length}," +
            "isOwner=$isOwner," +
            "accountPlan=$accountPlan,"

    /**
     * Writes the fields of this object into a [Parcel].
     *
     * @param flags Additional flags for serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Fields are written in the exact order createFromParcel reads them. Adding, removing or
        // reordering a write without the matching read misaligns every later field. accountNumber
        // and accountName are read back with !!, so they must stay non-null.
        writeString(accountNumber)
        writeString(accountName)
        writeString(iban)
        writeString(icon)
        // writeParcelable also records null, so absent icon data, pocket type or plan come back as
        // null without breaking the stream. These types must be Parcelable.
        writeParcelable(pocketIconData, flags)
        // Booleans are written as 1 for true and 0 for false.
        writeInt(if (isInternal) 1 else 0)
        writeInt(if (isPocket) 1 else 0)
        // isSelected is the only mutable field and is parcelled too, so a selection made before
        // passing the object on is kept.
        writeInt(if (isSelected) 1 else 0)
        writeParcelable(pocketType, flags)
        writeString(sharedAccountOwnerName)
        writeInt(if (isOwner) 1 else 0)

        when (type) {
            // Encode null with the number 0.
            null -> writeInt(0)
            else -> {
                // Encode non-null values with the number 1 as a prefix to permit an unambiguous decode.
                writeInt(1)
                // type is smart-cast to non-null here because the null case is handled above.
                writeString(type.name)
            }
        }

        writeString(amount)
        writeParcelable(accountPlan, flags)

        // This is written last, so it must also stay the last read in createFromParcel.
        writeInt(if (isPlaceHolder) 1 else 0)
    }

    /**
     * Describes the type of parcelable contents.
     *
     * @return The default value 0 for this class.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * `CREATOR` is the required [Parcelable.Creator] for handling object creation
         * from [Parcel] data via the [MoneyTransferSenderAccountDataCreator].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyTransferSenderAccountData> = MoneyTransferSenderAccountDataCreator()
    }
}
