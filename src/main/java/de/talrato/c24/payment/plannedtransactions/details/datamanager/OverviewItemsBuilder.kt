/*
 * Turns either a planned transfer or a direct debit into the ordered list of DiffItem rows for the
 * details screen. buildItems uses the planned transaction first and falls back to the direct debit
 * only when that is null; with neither, it returns an empty list. Each branch collects the card
 * rows, passes them to applyCornerTypes, then appends a spacer and an information row and returns
 * a fresh ArrayList. Every label comes from the injected StringResources.
 */
package de.talrato.c24.payment.plannedtransactions.details.datamanager

import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.addSpaceItem
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseEnglishDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionEntity
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.moneytransfer.overview.data.DateField
import de.talrato.c24.payment.moneytransfer.overview.data.MoneyTransferOverviewItemType
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewCalenderData
import de.talrato.c24.payment.moneytransfer.overview.delegates.MoneyTransferOverviewItemData
import de.talrato.c24.payment.moneytransfer.overview.delegates.PlannedTransactionExecutionData
import org.koin.core.component.KoinComponent
import java.util.Date

class OverviewItemsBuilder(private val resourceProvider: StringResources) : KoinComponent {
    /**
     * Both parameters default to null, so a caller passes only the source it has; if both are
     * given, the direct debit is ignored.
     */
    fun buildItems(
        plannedTransaction: PlannedTransactionDetails? = null,
        directDebit: DirectDebitTransactionEntity? = null
    ): ArrayList<DiffItem> {
        val items = mutableListOf<DiffItem>()

        val data = plannedTransaction
        val response = directDebit

        if (data != null) {
            val senderAccountName = data.senderAccountName

            // Sender row: editable only when the account name is non-empty. Its error flags follow
            // whether the sender name and sender IBAN are present, and the IBAN is passed through
            // regroupByFourChars for display.
            items += MoneyTransferOverviewItemData(
                label = resourceProvider.getString(R.string.money_transfer_overview_name),
                value = senderAccountName,
                isEditable = !senderAccountName.isNullOrEmpty(),
                editText = data.senderName,
                hasError = !data.senderName.isNullOrEmpty(),
                iban = data.senderIban?.regroupByFourChars(),
                ibanHasError = !data.senderIban.isNullOrEmpty(),
                editableItemType = MoneyTransferOverviewItemType.Sender
            )
            // The receiver row shows the recipient name as its value and the regrouped recipient
            // IBAN as its edit text; a null IBAN leaves the edit text null.
            items += MoneyTransferOverviewItemData(
                label = resourceProvider.getString(R.string.money_transfer_overview_receiver),
                value = data.recipientName,
                isEditable = !data.recipientName.isNullOrEmpty(),
                editText = data.recipientIban?.regroupByFourChars(),
                hasError = !data.recipientIban.isNullOrEmpty(),
                editableItemType = MoneyTransferOverviewItemType.Receiver
            )
            // The amount and note rows always set hasError to true; a null formatted amount or a
            // null note becomes an empty string.
            items += MoneyTransferOverviewItemData(
                label = resourceProvider.getString(R.string.money_transfer_overview_amount),
                editText = data.amount.formatCurrency().orEmpty(),
                hasError = true,
                editableItemType = MoneyTransferOverviewItemType.Amount
            )
            items += MoneyTransferOverviewItemData(
                label = resourceProvider.getString(R.string.money_transfer_overview_note),
                editText = data.note.orEmpty(),
                hasError = true,
                hint = resourceProvider.getString(R.string.money_transfer_overview_note_hint),
                editableItemType = MoneyTransferOverviewItemType.Note
            )
            // A null interval falls back to Frequency.NONE for the text. hasFurtherFrequencies
            // needs at least two options, so a list of one, or a null list counted as zero, gives
            // false.
            items += MoneyTransferOverviewItemData(
                label = resourceProvider.getString(R.string.money_transfer_overview_frequency),
                editText = resourceProvider.getString(
                    data.interval?.value ?: Frequency.NONE.value
                ),
                hasError = true,
                hasFurtherFrequencies = (data.availableFrequencies?.size ?: 0) > 1,
                editableItemType = MoneyTransferOverviewItemType.Frequency
            )

            // A one-off transfer gets a single execution date row. It is editable only while the
            // start date lies after the current moment, so a past or null start date makes it
            // read-only.
            if (data.interval == Frequency.ONCE) {
                items += MoneyTransferOverviewCalenderData(
                    label = resourceProvider.getString(R.string.money_transfer_overview_execution_date),
                    value = data.startDate?.formatDateDotted().orEmpty(),
                    dateField = DateField.ExecutionDate,
                    isEditable = data.startDate?.after(Date()) == true
                )
            } else {
                // A null interval also lands here, since only Frequency.ONCE takes the branch
                // above.
                val nextExecutionDate = data.nextExecutionDate
                // For recurring transfers the next execution date is shown only when it lies
                // strictly after the start date or there is no start date; otherwise the start
                // date row is used.
                if (nextExecutionDate != null && data.startDate?.let { nextExecutionDate.after(it) } != false) {
                    // If formatDateDotted yields null, no date row at all is added in this case.
                    nextExecutionDate.formatDateDotted()?.let { formattedDate ->
                        items += MoneyTransferOverviewCalenderData(
                            label = resourceProvider.getString(R.string.money_transfer_overview_next_execution_date),
                            value = formattedDate,
                            dateField = DateField.NextExecutionDate,
                            isEditable = true
                        )
                    }
                } else {
                    // The start date row is editable only while the start date is in the future; a
                    // null start date shows an empty value.
                    items += MoneyTransferOverviewCalenderData(
                        label = resourceProvider.getString(R.string.money_transfer_overview_start_date),
                        value = data.startDate?.formatDateDotted().orEmpty(),
                        isEditable = data.startDate?.after(Date()) == true,
                        dateField = DateField.StartDate
                    )
                }
            }

            // An end date is only shown when it lies after the start date
            val checkedEndDate = data.endDate?.takeIf {
                // The end date is also kept when there is no start date. An end date equal to the
                // start date is dropped, so the row below falls back to the indefinite label.
                data.startDate?.after(it) != true && data.startDate != it
            }

            val endDateFormatted = checkedEndDate?.formatDateDotted()

            // Recurring transfers always get an end date row; when the end date is null or was
            // dropped above, it shows the indefinite label.
            if (data.interval != Frequency.ONCE) {
                items += MoneyTransferOverviewCalenderData(
                    label = resourceProvider.getString(R.string.money_transfer_overview_end_date),
                    value = endDateFormatted
                        ?: resourceProvider.getString(R.string.profile_planned_transaction_details_indefinite),
                    dateField = DateField.EndDate,
                )
            }

            // Corner types are applied while the list holds only card rows; the spacer and info
            // row are appended to a copy afterwards.
            items.applyCornerTypes()
            val listWithSpace = items.toMutableList()
            listWithSpace.add(SpaceDelegateData(8))

            // The first execution info line appears only for recurring transfers with a known
            // start date, and the dotted start date fills the resource template.
            if (data.interval != Frequency.ONCE) {
                data.startDate?.let {
                    listWithSpace += PlannedTransactionExecutionData(
                        resourceProvider.getFormattedString(
                            R.string.money_transfer_overview_first_execution_date_info,
                            it.formatDateDotted()
                        )
                    )
                }
            }

            // Returned as a new ArrayList built from the combined list.
            return ArrayList(listWithSpace)
        } else if (response != null) {

            // Direct debit branch: each field adds a row only when it is non-null, so any row can
            // be absent, and the order of these blocks is the display order. Each row is editable
            // only when its text is non-empty.
            response.creditorName?.let {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.money_transfer_overview_receiver),
                    value = it,
                    isEditable = it.isNotEmpty(),
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }

            // The requested collection date is parsed with the yyyy-MM-dd pattern and reformatted
            // as dd.MM.yyyy.
            response.requestedCollectionDate?.let {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.profile_planned_transaction_details_direct_debit_execution_date),
                    value = formatGermanDate("dd.MM.yyyy", it.parseEnglishDate("yyyy-MM-dd")).toString(),
                    isEditable = it.isNotEmpty(),
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }

            response.accountName?.let {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.profile_planned_transaction_details_direct_debit_account_title),
                    value = it,
                    isEditable = it.isNotEmpty(),
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }

            // An amount string that does not parse as a Double, or whose formatting returns null,
            // produces no amount row.
            response.amount?.toDoubleOrNull()?.formatCurrency()?.let {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.money_transfer_overview_amount),
                    value = it,
                    isEditable = it.isNotEmpty(),
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }

            // The purpose row is skipped for null, empty or whitespace-only text, whereas the
            // other fields are skipped only when null.
            if (!response.purpose.isNullOrBlank()) {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.money_transfer_overview_note),
                    value = response.purpose,
                    isEditable = response.purpose?.isNotEmpty() == true,
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }


            response.creditorIban?.let {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.overview_bottom_sheet_account_holder_iban),
                    value = it,
                    isEditable = it.isNotEmpty(),
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }

            response.creditorBic?.let {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.overview_bottom_sheet_account_holder_bic),
                    value = it,
                    isEditable = it.isNotEmpty(),
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }

            response.mandateReference?.let {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.profile_planned_transaction_details_direct_debit_reference),
                    value = it,
                    isEditable = it.isNotEmpty(),
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }

            response.creditorId?.let {
                items += MoneyTransferOverviewItemData(
                    label = resourceProvider.getString(R.string.profile_planned_transaction_details_direct_debit_creditor_id),
                    value = it,
                    isEditable = it.isNotEmpty(),
                    editableItemType = MoneyTransferOverviewItemType.Sender
                )
            }

            // Same order as the planned branch: corner types first, then the spacer.
            items.applyCornerTypes()
            var listWithSpace = mutableListOf<DiffItem>()
            listWithSpace.addAll(items)
            listWithSpace.add(SpaceDelegateData(8))

            // The direct debit information row is always appended, whichever fields were present.
            listWithSpace += resourceProvider.getString(R.string.profile_planned_transaction_details_direct_debit_execution_info).let { PlannedTransactionExecutionData(it) }

            return ArrayList(listWithSpace)
        }

        // Reached only when both inputs are null, so an empty list is returned.
        return ArrayList(items)
    }
}
