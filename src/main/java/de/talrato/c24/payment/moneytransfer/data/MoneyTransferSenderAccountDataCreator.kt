package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.AccountType

/**
 * Creator class for initializing [MoneyTransferSenderAccountData] instances from a [Parcel].
 */
class MoneyTransferSenderAccountDataCreator : Parcelable.Creator<MoneyTransferSenderAccountData> {

    /**
     * Creates an instance of [MoneyTransferSenderAccountData] from the provided [parcel].
     *
     * @param parcel The parcel object from which data is read.
     * @return Deserialized instance of [MoneyTransferSenderAccountData].
     * @throws NullPointerException if required values in the [Parcel] are null.
     * @throws IllegalArgumentException if the account type name is invalid.
     * @see MoneyTransferSenderAccountData
     */
    override fun createFromParcel(parcel: Parcel) = MoneyTransferSenderAccountData(
        accountNumber = parcel.readString()!!,
        accountName = parcel.readString()!!,
        iban = parcel.readString(),
        icon = parcel.readString(),
        pocketIconData = parcel.readParcelable(MoneyTransferSenderAccountData::class.java.classLoader),
        // 0 means false, every other value true.
        isInternal = parcel.readInt() != 0,
        isPocket = parcel.readInt() != 0,
        isSelected = parcel.readInt() != 0,
        pocketType = parcel.readParcelable(MoneyTransferSenderAccountData::class.java.classLoader),
        sharedAccountOwnerName = parcel.readString(),
        // 0 means false, every other value true.
        isOwner = parcel.readInt() != 0,
        // A leading 0 marks a null account type.
        type = when (parcel.readInt()) {
            // Every read in this creator must follow writeToParcel field by field. The type name
            // is only present after a non-zero flag, so it must be read inside this branch.
            // Reading it unconditionally would shift amount, accountPlan and isPlaceHolder. An
            // unknown name throws IllegalArgumentException from valueOf.
            0 -> null
            else -> AccountType.valueOf(parcel.readString()!!)
        },
        amount = parcel.readString(),
        accountPlan = parcel.readParcelable(MoneyTransferSenderAccountData::class.java.classLoader),
        isPlaceHolder = parcel.readInt() != 0
    )

    /**
     * Creates a new array of [MoneyTransferSenderAccountData] with the specified size.
     *
     * @param size The size of the array to create.
     * @return An array of [MoneyTransferSenderAccountData] of the given size.
     */
    override fun newArray(size: Int): Array<MoneyTransferSenderAccountData?> = arrayOfNulls(size)
}
