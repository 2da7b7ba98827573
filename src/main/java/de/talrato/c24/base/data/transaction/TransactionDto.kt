/*
 * Holds one transaction as deserialized by Gson and converts it into the app's entity and UI
 * types: list, detail, categorized, cashback-month, account, pocket and contact money-request
 * records, plus a pager card. Every conversion follows the same pattern: null ids and keys become
 * empty strings, and dates are parsed from the raw strings. A date that cannot be parsed becomes
 * the current time. The sort date falls back first to the booking date and then to now. Where a
 * target needs a return status, a missing one becomes Expired.
 */
package de.talrato.c24.base.data.transaction

import android.app.Application
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isPreAuthType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.base.data.banking.transactiondetail.SingleTransactionItem
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailEntity
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.contact.data.TransactionSource
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.enums.ReturnStatus
import de.talrato.c24.base.enums.SingleTransactionSubType
import de.talrato.c24.base.enums.SingleTransactionType
import de.talrato.c24.base.util.IconHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDto(
    @SerializedName("id") @get:JvmName("idValue") val id: String?,
    @SerializedName("key") @get:JvmName("keyValue") val key: String?,
    @SerializedName("instructed_transaction_id") @get:JvmName("instructedIdValue") val instructedId: String?,
    @SerializedName("type") @get:JvmName("typeValue") val type: SingleTransactionType?,
    @SerializedName("subtype") @get:JvmName("subtypeValue") val subtype: SingleTransactionSubType?,
    @SerializedName("allow_transfer") @get:JvmName("allowTransferValue") val allowTransfer: Boolean?,
    @SerializedName("return_status") private val returnStatus: ReturnStatus?,
    @SerializedName("amount") @get:JvmName("amountValue") val amount: String,
    @SerializedName("date") @get:JvmName("bookingDateValue") val bookingDate: String,
    @SerializedName("sort_date") @get:JvmName("sortDateValue") val sortDate: String?,
    @SerializedName("account_name") @get:JvmName("accountNameValue") val accountName: String?,
    @SerializedName("account_number") private val accountNumber: String,
    @SerializedName("category_id") @get:JvmName("categoryIdValue") val categoryId: String? = null,
    @SerializedName("counterpart") @get:JvmName("counterpartValue") val counterpart: String?,
    @SerializedName("icon") @get:JvmName("iconValue") val icon: Map<String, String>? = null,
    @SerializedName("data") @get:JvmName("dataValue") val data: List<SingleTransactionItem>? = null,
    @SerializedName("points") private val points: Int?,
) : Parcelable, SafeLoggable {
    fun getAllowTransfer(): Boolean? = allowTransfer

    fun getBookingDate(): String = bookingDate

    fun getCategoryId(): String? = categoryId

    // Returns the content of the first data item whose title is exactly "Verwendungszweck". It is
    // null when data is null or no item matches.
    fun getPurpose() = data?.firstOrNull { it.title == "Verwendungszweck" }?.content

    fun getCounterpart(): String? = counterpart

    fun getAccountName(): String? = accountName

    fun getAccountNumber(): String = accountNumber

    fun getId(): String? = id

    // Leaves out amount, bookingDate, accountName, accountNumber, counterpart, data and points
    // entirely, and reports sortDate only as true or false for whether it is present.
    override fun getSafeLog(): String =
        "TransactionDto(id=$id, key=$key, instructedId=$instructedId, type=$type, subtype=$subtype, " +
            "allowTransfer=$allowTransfer, returnStatus=$returnStatus, sortDate=${sortDate != null}, " +
            "categoryId=$categoryId, icon=$icon)"

    fun getData(): List<SingleTransactionItem>? = data

    fun getIcon(): Map<String, String>? = icon

    fun getInstructedId(): String? = instructedId

    fun getKey(): String? = key

    fun getSortDate(): String? = sortDate

    fun getSubtype(): SingleTransactionSubType? = subtype

    fun getType(): SingleTransactionType? = type

    fun getAmount(): String = amount

    companion object

    // The key and type arguments override the DTO's own values when non-null. Because the type
    // parameter shadows the property, this.type is the raw API type stored as type, while the
    // parameter only feeds internalTransactionType. bookingDate is parsed leniently, and
    // bookingDateFormat strictly with the given pattern; each falls back to now on its own.
    fun createTransaction(
        key: String? = null,
        type: TransactionType? = null,
        source: TransactionSource = TransactionSource.Remote,
        bookingDateFormat: String = "yyyy-MM-dd",
    ): TransactionEntity {
        return TransactionEntity(
            id = id.orEmpty(),
            key = key ?: this.key.orEmpty(),
            instructedId = instructedId.orEmpty(),
            type = this.type,
            subtype = subtype,
            accountNumber = accountNumber,
            accountName = accountName,
            counterpart = counterpart,
            amount = amount,
            bookingDate = parseDateLenient(bookingDate) ?: Date(),
            bookingDateFormat = parseDateWithPattern(bookingDate, bookingDateFormat) ?: Date(),
            sortDate = sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            allowTransfer = allowTransfer,
            returnStatus = returnStatus ?: ReturnStatus.Expired,
            internalTransactionType = type ?: TransactionTypeMapper.toTransactionType(this.type),
            icon = icon,
            categoryId = categoryId,
            source = source,
        )
    }

    // Unlike the list conversions, the booking date here must match a full timestamp pattern with
    // a zone offset. A date-only string would therefore fall back to now. A null allowTransfer
    // becomes false, and internalTransactionType is always Transaction whatever the DTO type is.
    // This is the only conversion that passes data together with points and a required return
    // status.
    fun toTransactionDetail(
        source: TransactionSource = TransactionSource.Remote,
    ): TransactionDetailEntity =
        TransactionDetailEntity(
            id = id.orEmpty(),
            instructedId = instructedId.orEmpty(),
            data = data.orEmpty(),
            key = key.orEmpty(),
            type = type,
            subtype = subtype,
            accountNumber = accountNumber,
            accountName = accountName,
            counterpart = counterpart,
            allowTransfer = allowTransfer ?: false,
            returnStatus = returnStatus ?: ReturnStatus.Expired,
            amount = amount,
            bookingDate =
                parseDateWithPattern(
                    bookingDate,
                    "yyyy-MM-dd'T'HH:mm:ssZ",
                ) ?: Date(),
            sortDate = sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            internalTransactionType = TransactionType.Transaction,
            iconKey = icon,
            categoryId = categoryId,
            points = points,
            source = source,
        )

    // The category fields and icon come from the caller rather than the DTO. As in
    // createTransaction, the key and type arguments take precedence, and this.type keeps the raw
    // API type. bookingDateFormat is always parsed with a plain "yyyy-MM-dd" pattern.
    fun toTransactionWithCategory(
        iconCode: String,
        iconStyle: String?,
        mainCategory: String?,
        subCategory: String?,
        key: String? = null,
        type: TransactionType? = null,
    ): TransactionWithCategory {
        return TransactionWithCategory(
            id = id.orEmpty(),
            key = key ?: this.key.orEmpty(),
            instructedId = instructedId.orEmpty(),
            subtype = subtype,
            type = this.type,
            amount = amount,
            bookingDate = parseDateLenient(bookingDate) ?: Date(),
            bookingDateFormat = parseDateWithPattern(bookingDate, "yyyy-MM-dd") ?: Date(),
            sortDate = sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            accountName = accountName,
            accountNumber = accountNumber,
            counterpart = counterpart,
            allowTransfer = allowTransfer,
            icon = icon,
            internalTransactionType = type ?: TransactionTypeMapper.toTransactionType(this.type),
            categoryId = categoryId,
            category = mainCategory,
            subCategory = subCategory,
            iconCategory = iconCode,
            iconStyle = iconStyle,
            points = points,
            data = data,
        )
    }

    // The arguments are positional, so their order must match the CashbackMonthlyTransactionEntity
    // constructor exactly; swapping two String or Date arguments would still compile. monthId
    // comes first and groups the row under its month. The internal type is always mapped from the
    // DTO type.
    fun toMonthlyTransaction(monthId: String): CashbackMonthlyTransactionEntity =
        CashbackMonthlyTransactionEntity(
            monthId,
            id.orEmpty(),
            key.orEmpty(),
            instructedId.orEmpty(),
            type,
            subtype,
            accountNumber,
            accountName,
            counterpart,
            amount,
            parseDateLenient(bookingDate) ?: Date(),
            parseDateWithPattern(bookingDate, "yyyy-MM-dd") ?: Date(),
            sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            allowTransfer,
            TransactionTypeMapper.toTransactionType(type),
            icon,
            points,
            categoryId,
        )

    // Returns null when the chosen identifier is null, so callers must drop such rows instead of
    // showing a card without an id.
    fun toPagerItem(
        textProvider: PluralStringResources,
        context: Application,
        iconKey: String?,
    ): TransactionComposableData? {
        // pre-authorised transactions are identified by their key instead of their id
        val transactionId = if (type?.isPreAuthType() == true) key else id

        return transactionId?.let {
            // Runs only once an identifier exists, so the amount is never formatted for a row that
            // is dropped.
            val formattedAmount = amount.formatAmountOrFallback(context, false)
            val note =
                getData()?.firstOrNull {
                    // The note is found by comparing each data item's title with the text resolved
                    // for money_transfer_overview_note. A title written in other wording yields no
                    // note.
                    it.title == textProvider.getString(R.string.money_transfer_overview_note)
                }?.content
            TransactionComposableData(
                amountText = formattedAmount,
                icon = IconHelper.resolveIconSource(context, icon, iconKey, type),
                title =
                    when {
                        !counterpart.isNullOrBlank() -> counterpart
                        !note.isNullOrBlank() -> note
                        (amount.toDoubleOrNull() ?: 0.0) >= 0 -> textProvider.getString(R.string.counterpart_no_sender)
                        else ->
                            textProvider.getString(
                                R.string.counterpart_no_recipient,
                            )
                    },
                subTitle = accountName,
                identifier = transactionId,
                bookingDate = formatGermanDate("dd.MM.yyyy", parseDateLenient(bookingDate) ?: Date()).toString(),
            )
        }
    }

    // The accountNumber argument replaces the DTO's own account number, so rows are stored under
    // the account the caller is viewing. Key and type cannot be overridden here, and the internal
    // type is always mapped from the DTO type.
    fun toAccountTransaction(
        accountNumber: String,
        source: TransactionSource = TransactionSource.Remote,
        bookingDateFormat: String = "yyyy-MM-dd",
    ): AccountDetailTransactionEntity =
        AccountDetailTransactionEntity(
            id = id.orEmpty(),
            key = key.orEmpty(),
            instructedId = instructedId.orEmpty(),
            subtype = subtype,
            type = type,
            accountName = accountName,
            accountNumber = accountNumber,
            counterpart = counterpart,
            amount = amount,
            bookingDate = parseDateLenient(bookingDate) ?: Date(),
            bookingDateFormat = parseDateWithPattern(bookingDate, bookingDateFormat) ?: Date(),
            sortDate = sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            allowTransfer = allowTransfer,
            categoryId = categoryId,
            icon = icon,
            source = source,
            internalTransactionType = TransactionTypeMapper.toTransactionType(type),
        )

    // Like toAccountTransaction, except the pocket number is stored in accountNumber. Source and
    // date pattern have no defaults and must be passed explicitly.
    fun toPocketTransaction(
        pocketNumber: String,
        source: TransactionSource,
        bookingDateFormat: String,
    ): PocketDetailTransactionEntity =
        PocketDetailTransactionEntity(
            id = id.orEmpty(),
            key = key.orEmpty(),
            instructedId = instructedId.orEmpty(),
            subtype = subtype,
            type = type,
            accountName = accountName,
            accountNumber = pocketNumber,
            counterpart = counterpart,
            amount = amount,
            bookingDate = parseDateLenient(bookingDate) ?: Date(),
            bookingDateFormat = parseDateWithPattern(bookingDate, bookingDateFormat) ?: Date(),
            sortDate = sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            allowTransfer = allowTransfer,
            categoryId = categoryId,
            icon = icon,
            source = source,
            internalTransactionType = TransactionTypeMapper.toTransactionType(type),
        )

    // Same shape as toTransactionWithCategory, but it always uses the DTO's key and type, and it
    // leaves iconStyle and points unset.
    fun toCategorizedTransaction(
        iconCategory: String,
        subCategory: String?,
        category: String?,
    ): TransactionWithCategory =
        TransactionWithCategory(
            id = id.orEmpty(),
            key = key.orEmpty(),
            instructedId = instructedId.orEmpty(),
            subtype = subtype,
            type = type,
            accountName = accountName,
            accountNumber = accountNumber,
            counterpart = counterpart,
            amount = amount,
            bookingDate = parseDateLenient(bookingDate) ?: Date(),
            bookingDateFormat = parseDateWithPattern(bookingDate, "yyyy-MM-dd") ?: Date(),
            sortDate = sortDate?.let { parseDateLenient(it) } ?: parseDateLenient(bookingDate) ?: Date(),
            category = category,
            allowTransfer = allowTransfer,
            icon = icon,
            iconCategory = iconCategory,
            subCategory = subCategory,
            internalTransactionType = TransactionTypeMapper.toTransactionType(type),
            data = data,
        )

    // Always produces a Sent request, placed on the right and marked Local, whatever the amount's
    // sign. The caller's fromPhoneNumber is stored as userPhoneNumber, while the entity's own
    // fromPhoneNumber stays null. The date uses parseEnglishDate with the full timestamp pattern.
    fun toSentMoneyRequest(
        ownNumber: String?,
        counterpartName: String?,
        requestId: String?,
        fromPhoneNumber: String?,
    ):
        ContactTransactionEntity =
        ContactTransactionEntity(
            id = id.orEmpty(),
            iban = ownNumber,
            instructedId = instructedId.orEmpty(),
            userPhoneNumber = fromPhoneNumber,
            fromPhoneNumber = null,
            amount = amount,
            status = ContactMoneyRequestStatus.Sent,
            purpose = getPurpose(),
            date = bookingDate.parseEnglishDate(pattern = "yyyy-MM-dd'T'HH:mm:ssZ"),
            expiresAt = null,
            position = TransactionType2.MoneyRequestRight,
            name = counterpartName,
            source = TransactionSource.Local,
        )

    fun toSentOrReceivedRequest(
        ownNumber: String?,
        counterpartName: String?,
        requestId: String?,
        fromPhoneNumber: String?,
    ): ContactTransactionEntity {
        // a non-negative amount means the request was received
        val isInvertedAmount = amount.getOrNull(0) != '-'

        // Worked case: amount "-20.00" makes isInvertedAmount false, which yields Sent,
        // MoneyRequestRight and the caller's counterpartName. Amount "20.00" yields Received,
        // MoneyRequestLeft and the DTO's own counterpart.
        return ContactTransactionEntity(
            id = id.orEmpty(),
            iban = ownNumber,
            instructedId = instructedId.orEmpty(),
            userPhoneNumber = fromPhoneNumber,
            fromPhoneNumber = null,
            amount = amount,
            status = if (!isInvertedAmount) ContactMoneyRequestStatus.Sent else ContactMoneyRequestStatus.Received,
            purpose = getPurpose(),
            date = bookingDate.parseEnglishDate(pattern = "yyyy-MM-dd'T'HH:mm:ssZ"),
            expiresAt = null,
            position =
                if (!isInvertedAmount) {
                    // Sent requests are placed on the right side.
                    TransactionType2.MoneyRequestRight
                } else {
                    // Received requests are placed on the left side.
                    TransactionType2.MoneyRequestLeft
                },
            name =
                if (!isInvertedAmount) {
                    // For a sent request, the name is the one the caller resolved.
                    counterpartName
                } else {
                    // For a received request, the name is the counterpart string from the API.
                    counterpart
                },
        )
    }
}
