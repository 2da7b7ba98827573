/*
 * Turns the template items into the rows the template list shows. An empty input gives a single
 * empty-state row with the localized message. Otherwise each template becomes one delegate row
 * with its IBAN regrouped, the recipient's initials as icon text and one combined
 * amount-and-purpose line. Corner types are applied once the rows are built, and then the rows are
 * returned.
 */
package de.talrato.c24.payment.transactiontemplate.list.datamanager

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.initialsOf
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.listEmpty.ListEmptyData
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateDelegateData
import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateItem

class TransactionTemplateDataManager(
    private val resourceProvider: StringResources,
) {

    fun toListItems(templateList: List<TransactionTemplateItem>): ArrayList<DiffItem> {
        val itemList = ArrayList<DiffItem>()
        // The empty-state row replaces the template rows, so the result never holds both kinds.
        if (templateList.isEmpty()) {
            itemList.add(
                ListEmptyData(resourceProvider.getString(R.string.transaction_template_list_empty_message)),
            )
        } else {
            val listTransactionTemplates: ArrayList<TransactionTemplateDelegateData> = ArrayList()

            templateList.forEach { templateItem ->
                val amount = templateItem.amount
                val purpose = templateItem.purpose

                // The amount counts only when it parses as a non-zero number. For example, amount
                // "12.5" with purpose "Rent" gives the formatted amount, " | " and "Rent". Amount
                // "0" or "abc" with purpose "Rent" gives just "Rent". No usable amount and no
                // purpose gives null.
                val description: String? = when {
                    !amount.isNullOrEmpty() && !purpose.isNullOrEmpty() && amount.toDoubleOrNull()?.let { it != 0.0 } == true -> "${
                        amount.toDoubleOrNull()?.formatCurrency()
                    } | $purpose"
                    !amount.isNullOrEmpty() && amount.toDoubleOrNull()?.let { it != 0.0 } == true -> amount.toDoubleOrNull()
                        ?.formatCurrency()
                    !purpose.isNullOrEmpty() -> purpose
                    else -> null
                }

                val iban = templateItem.iban.regroupByFourChars()
                val recipient = templateItem.recipient
                val initials = recipient.initialsOf()

                listTransactionTemplates.add(
                    TransactionTemplateDelegateData(
                        uuid = templateItem.uuid,
                        recipient = recipient,
                        bankName = templateItem.bankName,
                        iconText = initials,
                        iban = iban,
                        amountAndPurpose = description,
                        imageRequest = templateItem.imageRequest,
                    ),
                )
            }
            // This runs on the complete list after the loop, so every row is already present when
            // corner types are set.
            listTransactionTemplates.applyCornerTypes()

            itemList.addAll(listTransactionTemplates)
        }
        return itemList
    }
}
