/*
 * Turns saved transaction templates and past recipients into one flat adapter list for the money
 * transfer auto-suggest. Templates come first, under their own header, and only when the
 * TransactionTemplate feature is neither disabled nor in maintenance. Recipients follow under a
 * second header. Each entry becomes an AutoSuggestItemData wrapping an AutoSuggestData tagged
 * TEMPLATES or RECIPIENTS, which the item delegates later bind.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.datamanager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.initialsOf
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEntity
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.AutoSuggestHeaderData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates.AutoSuggestItemData
import de.talrato.c24.payment.transactiontemplate.data.TransactionTemplateEntity

class AutoSuggestItemFactory(
    private val textProvider: PluralStringResources,
    private val appConfigHolder: AppConfigRepository
) {

    /**
     * An empty input list adds no header for that section, so two empty lists give an empty
     * result.
     */
    fun buildItems(
        recipients: List<AutoSuggestEntity>,
        templates: List<TransactionTemplateEntity>
    ): ArrayList<DiffItem> {
        val autoSuggestItemList = arrayListOf<DiffItem>()

        // All three checks must pass. A disabled or maintenance flag drops the whole template
        // section, header included, even when templates exist.
        if (templates.isNotEmpty() &&
            !appConfigHolder.isFeatureDisabled(FeatureEnum.TransactionTemplate) &&
            !appConfigHolder.isFeatureInMaintenance(FeatureEnum.TransactionTemplate)
        ) {
            val autoSuggestHeader = AutoSuggestHeaderData(
                title = textProvider.getString(R.string.transaction_template_title)
            )
            autoSuggestItemList.add(autoSuggestHeader)

            templates.forEach {
                // Builds the secondary line. Amount 12.5 with purpose Rent gives the formatted
                // amount, a bar and Rent. Amount 0 with Rent skips the first two branches and
                // gives Rent. Amount 5 with no purpose gives only the formatted amount. If both
                // are empty, the result is null.
                val amountAndPurpose: String? = when {
                    // A non-numeric amount still enters this branch, because null differs from
                    // 0.0. Formatting then yields null, and the elvis falls back to the purpose
                    // alone.
                    !(it.amount.isNullOrEmpty() || it.purpose.isNullOrEmpty()) &&
                            it.amount.toDoubleOrNull() != 0.0 -> it.amount.toDoubleOrNull()
                        ?.formatCurrency()
                        ?.let { amountFormatted -> "$amountFormatted | ${it.purpose}" } ?: it.purpose

                    // A non-numeric amount yields null here, so ItemBinder hides the line.
                    !it.amount.isNullOrEmpty() && it.amount.toDoubleOrNull() != 0.0 ->
                        it.amount.toDoubleOrNull()?.formatCurrency()

                    !it.purpose.isNullOrEmpty() -> it.purpose

                    else -> null
                }

                // Template rows keep the raw amount and purpose next to the combined line, because
                // AutoSuggestItemData compares rows by them.
                val autoSuggestData = AutoSuggestData(
                    uuid = it.uuid,
                    recipient = it.recipient,
                    iban = it.iban.regroupByFourChars(),
                    iconText = it.recipient.initialsOf(),
                    autoSuggestEnum = AutoSuggestEnum.TEMPLATES,
                    bankName = it.bankName,
                    amountAndPurpose = amountAndPurpose,
                    amount = it.amount,
                    purpose = it.purpose
                )

                val autoSuggestItem = AutoSuggestItemData(autoSuggestData = autoSuggestData)
                autoSuggestItemList.add(autoSuggestItem)
            }
        }

        if (recipients.isNotEmpty()) {
            val autoSuggestHeader = AutoSuggestHeaderData(
                title = textProvider.getString(R.string.money_transfer_start_auto_suggest_header)
            )
            autoSuggestItemList.add(autoSuggestHeader)

            // Recipient rows pass no amount, purpose or combined line.
            recipients.forEach {
                val autoSuggestData = AutoSuggestData(
                    uuid = it.uuid,
                    recipient = it.recipient,
                    iban = it.iban.regroupByFourChars(),
                    iconText = it.recipient.initialsOf(),
                    autoSuggestEnum = AutoSuggestEnum.RECIPIENTS,
                    bankName = it.bankName
                )

                val autoSuggestItem = AutoSuggestItemData(autoSuggestData = autoSuggestData)
                autoSuggestItemList.add(autoSuggestItem)
            }
        }

        return autoSuggestItemList
    }
}
