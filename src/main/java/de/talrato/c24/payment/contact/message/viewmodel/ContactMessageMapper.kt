/*
 * Turns stored contact transactions into the rows the chat screen shows. It adds a limit error for
 * pending money requests, German day and time labels, and a size style for the purpose text. It
 * reads the app context and build info through the view model.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.countEmojiModifiers
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.countFlagEmojis
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.countTagCharacters
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.countVariationSelectors
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.removeNonLatinCharacters
import de.talrato.c24.base.data.contact.data.ContactTransactionEntity
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.base.util.DateUtils
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.payment.contact.message.data.ContactMessageBody
import de.talrato.c24.payment.contact.message.data.ContactTransactionData

/**
 * Used as a plain function, for example when mapping a list of entities; each entity is mapped on
 * its own.
 */
class ContactMessageMapper(
    private val maxAmount: Double,
    private val viewModel: ContactMessageViewModel,
    private val dailyLimit: Double
) : (ContactTransactionEntity) -> ContactTransactionData {
    override fun invoke(it: ContactTransactionEntity): ContactTransactionData {
        // Only pending requests get an error. An amount that is missing or cannot be parsed counts
        // as 0.0, so it gets none. The max amount is checked before the daily limit, so an amount
        // above both gets the max amount message.
        val amountValidationError =
            when {
                it.status == ContactMoneyRequestStatus.Pending && (it.amount?.toDoubleOrNull() ?: 0.0) > maxAmount ->
                    viewModel.app.getString(R.string.contact_money_request_amount_validation_error)
                it.status == ContactMoneyRequestStatus.Pending && (it.amount?.toDoubleOrNull() ?: 0.0) > dailyLimit ->
                    viewModel.app.getString(R.string.money_transfer_amount_error_daily_limit)
                else -> null
            }
        // For contact transaction message special formatting
        val contactMessageBody: ContactMessageBody = runCatching {
            // Any exception while classifying the text falls back to Normal, so one odd purpose
            // string cannot break the mapping of the whole list.
            contactMessageBody(it.purpose, viewModel.buildProvider)
        }.getOrElse {
            ContactMessageBody.Normal
        }
        // A day count of 0 gives "Heute" and 1 gives "Gestern". Any other count, older or
        // otherwise, gets the full German date with the month written out.
        val date = DateUtils.daysSinceMidnight(it.date).let { dayCount ->
            when (dayCount) {
                0 -> "Heute"
                1 -> "Gestern"
                else -> formatGermanDate("dd. MMMM yyyy", it.date).toString()
            }
        }
        val time = formatGermanDate("HH:mm", it.date)
        return ContactTransactionData(
            id = it.id,
            instructedId = it.instructedId,
            iban = it.iban,
            userPhoneNumber = it.userPhoneNumber,
            fromPhoneNumber = it.fromPhoneNumber,
            amount = it.amount,
            status = it.status,
            purpose = it.purpose,
            purposeTextSize = contactMessageBody,
            date = date,
            time = time,
            expiresAt = it.expiresAt,
            name = it.name,
            position = it.position,
            amountValidationError = amountValidationError
        )
    }

    /**
     * Returns Highlighted only for short texts that lose no characters to removeNonLatinCharacters
     * and have an estimated glyph count of at most two. Any other text, including null, gets
     * Normal.
     */
    private fun contactMessageBody(
        text: String?,
        productInfo: ProductInfo
    ): ContactMessageBody {
        if (text == null) {
            return ContactMessageBody.Normal
        }

        // Counts code points rather than UTF-16 chars, so a surrogate pair counts once.
        val codePoints = text.codePointCount(0, text.length)
        val emojiModifiers = text.countEmojiModifiers(productInfo)
        val tagCharacters = text.countTagCharacters(productInfo)
        val flagEmojis = text.countFlagEmojis(productInfo)
        val variationSelectors = text.countVariationSelectors(productInfo)
        val zwjCount = text.count { it == '\u200D' }

        // Estimates visible glyphs by subtracting the joining and modifying parts. Each zero-width
        // joiner removes itself and the part it attaches, so the three code points of "A, ZWJ, B"
        // count as 1.
        val emojis = codePoints - emojiModifiers - tagCharacters - flagEmojis - variationSelectors - zwjCount * 2

        if (emojis > text.length) {
            return ContactMessageBody.Normal
        }

        // True when stripping leaves at least one character. A null or empty result from the strip
        // ends the check as Normal.
        val nonLatinCharacters = text.removeNonLatinCharacters().orEmpty().isNotEmpty()

        if (!nonLatinCharacters) {
            return ContactMessageBody.Normal
        }

        // True only when the strip removes nothing. For example, a text of two plain code points
        // that keeps its length ends as Highlighted, and three such code points end as Normal.
        val isLatin = text.removeNonLatinCharacters()?.length == text.length
        val isOneOrTwoEmojis = emojis <= 2

        return if (!isOneOrTwoEmojis || !isLatin) {
            ContactMessageBody.Normal
        } else {
            ContactMessageBody.Highlighted
        }
    }
}
