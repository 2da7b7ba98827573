package de.talrato.c24.base.data.transaction

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.asString
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatToString
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.getTransactionTitle
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelable transaction with category fields, mapped from JSON by the serialized names below;
 * isSeen has no serialized name and defaults to null.
 */
@Entity
@Parcelize
data class TransactionWithCategory(
    @SerializedName("id") @ColumnInfo override val id: String,
    @SerializedName("key") @ColumnInfo override val key: String,
    @SerializedName("instructed_id") @ColumnInfo override val instructedId: String = "",
    @SerializedName("type") @ColumnInfo override val type: SingleTransactionType?,
    @SerializedName("subtype") @ColumnInfo override val subtype: SingleTransactionSubType?,
    @SerializedName("amount") @ColumnInfo override val amount: String,
    @SerializedName("booking_date") @ColumnInfo override val bookingDate: Date,
    @SerializedName("booking_date_formated") @ColumnInfo override val bookingDateFormat: Date?,
    @SerializedName("sort_date") @ColumnInfo override val sortDate: Date,
    @SerializedName("account_name") @ColumnInfo override val accountName: String?,
    @SerializedName("account_number") @ColumnInfo val accountNumber: String,
    @SerializedName("counterpart") @ColumnInfo override val counterpart: String?,
    @SerializedName("internal_transaction_type") @ColumnInfo override val internalTransactionType: TransactionType,
    @SerializedName("allow_transfer") @ColumnInfo val allowTransfer: Boolean?,
    @SerializedName("icon") @ColumnInfo override val icon: Map<String, String>?,
    @SerializedName("categoryId") @ColumnInfo val categoryId: String? = null,
    @SerializedName("main_category") @ColumnInfo val category: String? = null,
    @SerializedName("sub_category") @ColumnInfo val subCategory: String? = null,
    @SerializedName("icon_code") @ColumnInfo val iconCategory: String? = null,
    @SerializedName("icon_style") @ColumnInfo val iconStyle: String? = null,
    @SerializedName("points") @ColumnInfo val points: Int? = null,
    @SerializedName("data") @ColumnInfo val data: List<SingleTransactionItem>? = null,
    override val isSeen: Boolean? = null,
) : TransactionFields(), Parcelable, SafeLoggable {

    /**
     * Looks up the item of [data] whose title is the transfer note label and returns its value.
     *
     * @param resProvider The string resource provider (String to Localized String).
     * @return The value of the transfer note item, or null if there is none.
     * */
    fun getTransferNote(resProvider: StringResources) =
        data?.find { it.title == resProvider.getString(R.string.money_transfer_overview_note) }?.content

    /**
     * Same lookup as [getTransferNote], resolving the label through a [PluralStringResources].
     * */
    fun getNote(textProvider: PluralStringResources) =
        data?.find { it.title == textProvider.getString(R.string.money_transfer_overview_note) }?.content

    /**
     * Builds [TransactionHeaderData] using the data of the transaction
     *
     * @param resources Used to resolve the name of the transaction type
     * @return [TransactionHeaderData] built with the transaction data
     */
    fun buildHeaderData(resources: Resources): TransactionHeaderData {
        // The date stays null when bookingDateFormat is null; otherwise it is shown with the full
        // weekday name.
        return TransactionHeaderData(
            type = type?.getTransactionTitle(resources),
            amount = this.amount,
            date = bookingDateFormat?.let { formatGermanDate("EEEE, dd.MM.yyyy", it).toString() },
            counterpart = this.counterpart,
            iconKey = icon,
            categoryIcon = iconCategory,
            transactionType = type,
            transactionSubType = subtype,
        )
    }

    /**
     * Checks whether the transaction's [subCategory] is part of the spendings category or not.
     * @param textProvider The string resource provider (or String to Localized String).
     *
     * @return Whether the transaction's [subCategory] is part of the spendings category or not.
     * */
    fun isSpendingsCategory(textProvider: PluralStringResources) =
        subCategory in listOf(textProvider.getString(R.string.money_transfer_spendings_category))

    /**
     * Makes a [TransactionPagerItem] out of a transaction.
     *
     * @param textProvider The string resource provider (or String to Localized String).
     * @param context Used to resolve the logo.
     * @param isSpendingsCategory Editable flag used for transactions of type [TransactionType.Transaction].
     * @param isGlobalBalancePositive Editable flag used for all other transaction types.
     * @param note The subject tag to show instead of the category.
     *
     * @return [TransactionPagerItem] built out of a transaction.
     * */
    fun buildPagerItem(
        textProvider: PluralStringResources,
        context: Context,
        isSpendingsCategory: Boolean,
        isGlobalBalancePositive: Boolean,
        note: String?,
    ): TransactionComposableData {
        // Transaction entries take the caller's spendings flag; every other type is gated on the
        // global balance being positive.
        val finalIsSpendingsCategory = if (internalTransactionType == TransactionType.Transaction) {
            isSpendingsCategory
        } else {
            isGlobalBalancePositive
        }
        // A non-numeric amount yields an empty display string here rather than an error.
        val finalAmount = amount.toDoubleOrNull()?.formatToString("EUR") ?: ""
        val transferNote = getNote(textProvider)
        val finalCounterpart =
            if (!counterpart.isNullOrBlank()) {
                counterpart
            } else if (!transferNote.isNullOrBlank()) {
                transferNote
            } else if ((amount.toDoubleOrNull() ?: 0.0) >= 0) {
                // Reached only when both counterpart and transfer note are blank; a zero amount
                // counts as incoming and gets the no-sender label.
                textProvider.getString(R.string.counterpart_no_sender)
            } else {
                textProvider.getString(R.string.counterpart_no_recipient)
            }
        // An explicit note wins; otherwise the sub category, then the main category. The result
        // may be null.
        val finalNote = note
            ?: (subCategory ?: category)
        val logoDrawable = IconHelper.resolveIconSource(context, icon, iconCategory, type)
        // The pager id joins id and key with no separator, so id "12" and key "A" give "12A". This
        // local shadows the id property for the rest of the method.
        val id = id + key
        val txBookingDate = formatGermanDate("dd.MM.yyyy", bookingDate).toString()
        // dateNoRegister is taken from sortDate, not bookingDate, in the same day-level format.
        val txBookingDateFormat = formatGermanDate("dd.MM.yyyy", sortDate).toString()

        // Editable needs both this transaction's own subCategory to match the spendings label and
        // the flag chosen above. Only an explicit isSeen of false marks the item unread; null
        // counts as read.
        return TransactionComposableData(
            identifier = id,
            amountText = finalAmount,
            title = finalCounterpart,
            subTitle = finalNote,
            icon = logoDrawable,
            bookingDate = txBookingDate,
            sortedDate = txBookingDateFormat,
            transactionType = internalTransactionType,
            showCategoryEditButton = this.isSpendingsCategory(textProvider) && finalIsSpendingsCategory,
            isUnseen = isSeen == false,
        )
    }

    // Lists only the titles of the data items, not their values, and leaves out id, key, amount,
    // dates, subCategory, icon and points.
    override fun getSafeLog(): String =
        "TransactionWithCategory(" +
            "type=$type, " +
            "subtype=$subtype, " +
            "accountName=$accountName, " +
            "accountNumber='$accountNumber', " +
            "counterpart=$counterpart, " +
            "internalTransactionType=$internalTransactionType, " +
            "allowTransfer=$allowTransfer, " +
            "category=$category, " +
            "iconCategory=$iconCategory, " +
            "iconStyle=$iconStyle, " +
            "data=${data?.joinToString { it.title }}" +
            ')'
}
