/*
 * Turns parcelled scheduled transactions back into ScheduledTransactionEntity2 objects for
 * Android's Parcelable machinery. createFromParcel rebuilds one entity, and newArray gives Parcel
 * the typed arrays it needs when reading lists of them.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.transaction.TransactionType
import java.util.Date

/**
 * Reads a [ScheduledTransactionEntity2] in the order its writeToParcel writes the fields.
 */
class ScheduledTransactionCreator : Parcelable.Creator<ScheduledTransactionEntity2> {
    /**
     * Reads strings, enum names and serialized dates strictly in sequence, so moving any read
     * shifts every later field. Each !! read throws NullPointerException when a null was written;
     * only accountName and the four dates may be null. Frequency.valueOf and
     * TransactionType.valueOf throw IllegalArgumentException for a name that matches no constant.
     */
    override fun createFromParcel(parcel: Parcel): ScheduledTransactionEntity2 =
        ScheduledTransactionEntity2(
            accountNumber = parcel.readString()!!,
            id = parcel.readString()!!,
            recipient = parcel.readString()!!,
            accountName = parcel.readString(),
            iban = parcel.readString()!!,
            bic = parcel.readString()!!,
            subject = parcel.readString()!!,
            amount = parcel.readString()!!,
            interval = Frequency.valueOf(parcel.readString()!!),
            startDate = parcel.readSerializable() as Date?,
            endDate = parcel.readSerializable() as Date?,
            nextExecution = parcel.readSerializable() as Date?,
            lastExecutedOn = parcel.readSerializable() as Date?,
            internalTransactionType = TransactionType.valueOf(parcel.readString()!!),
            icon = parcel.readString()!!
        )

    /**
     * Returns size slots, all null, for Parcel to fill.
     */
    override fun newArray(size: Int): Array<ScheduledTransactionEntity2?> = arrayOfNulls(size)
}
