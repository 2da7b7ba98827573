/*
 * Reads an API response holding a list of transactions and turns each one into an
 * InterestCenterAccountTransactionEntity. getSafeLog builds its log text by joining each
 * TransactionDto's safeLog. toEntities adds the caller's account number, year and month to every
 * entity, because the DTO itself does not carry them.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction

import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.data.transaction.TransactionTypeMapper
import de.talrato.c24.base.util.retrofit.SafeLoggable
import java.util.Date

/**
 * Used for de-serializing JSON from API
 */
data class InterestCenterAccountTransactionDto(
    @SerializedName("transactions")
    private val transactions: List<TransactionDto>
) : SafeLoggable {
    /**
     * Textual representation of the data for logging purposes
     */
    override fun getSafeLog(): String =
        "InterestCenterAccountTransactionDto: ${transactions.joinToString { it.safeLog }}"

    /**
     * A missing id, key or instructedId becomes an empty string. An unparsable booking date falls
     * back to the current time, so every entity has a non-null bookingDate and sortDate.
     */
    fun toEntities(
        accountNumber: String,
        year: String,
        month: String
    ): ArrayList<InterestCenterAccountTransactionEntity> {
        // sortDate uses the DTO's sortDate first, then the leniently parsed bookingDate, then now.
        // bookingDateFormat parses only with the pattern yyyy-MM-dd, so "2023-05-04" gives a date,
        // and anything that pattern rejects becomes now.
        return transactions.map { dto ->
            InterestCenterAccountTransactionEntity(
                id = dto.id.orEmpty(),
                key = dto.key.orEmpty(),
                instructedId = dto.instructedId.orEmpty(),
                type = dto.type,
                subtype = dto.subtype,
                accountNumber = accountNumber,
                accountName = dto.accountName,
                counterpart = dto.counterpart,
                amount = dto.amount,
                bookingDate = dto.bookingDate.parseDateLenient() ?: Date(),
                bookingDateFormat = dto.bookingDate.parseDateWithPattern("yyyy-MM-dd") ?: Date(),
                sortDate = dto.sortDate?.parseDateLenient() ?: dto.bookingDate.parseDateLenient() ?: Date(),
                allowTransfer = dto.allowTransfer,
                internalTransactionType = TransactionTypeMapper.toTransactionType(dto.type),
                icon = dto.icon,
                categoryId = dto.categoryId,
                year = year,
                month = month
            )
        }.toCollection(ArrayList())
    }
}
