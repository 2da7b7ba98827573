/*
 * Holds one scheduled bank transfer as an Android Parcelable and turns it into the data a
 * planned-transaction view needs. The inherited transactionType and frequency properties are
 * served from internalTransactionType and interval. toPlannedTransaction forces the amount
 * negative, formats it as euros and picks a counterpart text through fallbacks. writeToParcel
 * writes every field in a fixed order, and the creator in CREATOR has to read them back in that
 * same order.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction

import android.os.Parcel
import android.os.Parcelable
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatSignedCurrency
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.plannedTransaction.PlannedTransactionComposableData
import de.talrato.c24.base.util.PluralStringResources
import java.util.Date

data class ScheduledTransactionEntity2 constructor(
    @JvmField val accountNumber: String,

    override val id: String,

    override val recipient: String,

    override val accountName: String?,

    @JvmField val iban: String,

    @JvmField val bic: String,

    @JvmField val subject: String,

    override val amount: String,

    @JvmField val interval: Frequency,

    @JvmField val startDate: Date?,

    @JvmField val endDate: Date?,

    override val nextExecution: Date?,

    @JvmField val lastExecutedOn: Date?,

    @JvmField val internalTransactionType: TransactionType,

    @JvmField val icon: String
) : Parcelable, ScheduledTransactionEntity() {
    override val transactionType: TransactionType
        get() = internalTransactionType

    override val frequency: Frequency
        get() = interval

    fun toPlannedTransaction(textProvider: PluralStringResources): PlannedTransactionComposableData {
        val correctedAmount = if (amount.toDouble() < 0) amount else (-amount.toDouble()).toString()
        // Falls back to an empty string when the corrected amount can't be parsed.
        val signedAmount = correctedAmount.toDoubleOrNull()?.formatSignedCurrency("EUR") ?: ""
        // The first non-blank value of recipient and subject wins. If both are blank, the sign of
        // the original, uncorrected amount picks the text, so "5" gives the no-sender string and
        // "-5" the no-recipient string.
        val counterpart = when {
            !recipient.isNullOrBlank() -> recipient
            !subject.isNullOrBlank() -> subject
            amount != null && amount.toDouble() >= 0 -> textProvider.getString(R.string.counterpart_no_sender)
            else -> textProvider.getString(R.string.counterpart_no_recipient)
        }

        // True only for one-off transfers; every repeating frequency gives false.
        val isScheduledTransaction = frequency == Frequency.ONCE

        return PlannedTransactionComposableData(
            signedAmount,
            counterpart,
            accountName,
            id,
            nextExecution,
            isScheduledTransaction
        )
    }

    override fun toString(): String =
        "ScheduledTransactionEntity(accountNumber=$accountNumber, id=$id, recipient=$recipient, " +
                "accountName=$accountName, iban=$iban, bic=$bic, subject=$subject, amount=$amount, " +
                "interval=$interval, startDate=$startDate, endDate=$endDate, nextExecution=$nextExecution, " +
                "lastExecutedOn=$lastExecutedOn, internalTransactionType=$internalTransactionType, icon=$icon)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(id)
        dest.writeString(recipient)
        dest.writeString(accountName)
        dest.writeString(iban)
        dest.writeString(bic)
        dest.writeString(subject)
        dest.writeString(amount)
        // Enums are stored by constant name, so the reading side must map that name back to the
        // constant.
        dest.writeString(interval.name)
        // writeSerializable also accepts null, which the nullable dates need.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeSerializable(nextExecution)
        dest.writeSerializable(lastExecutedOn)
        dest.writeString(internalTransactionType.name)
        dest.writeString(icon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledTransactionEntity2> = ScheduledTransactionCreator()
    }
}
