/*
 * Turns each emitted list of stored process entities into adapter rows and forwards them, with a
 * trailing spacer, to the downstream collector. The view model supplies the data manager, whose
 * context and string provider format the dates, texts and logo URLs. Emit runs once per upstream
 * emission, so each change yields a whole new list.
 */
package de.talrato.c24.kws.c24kwslist.viewmodel

import android.text.format.DateFormat
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.applyCornerTypes
import de.talrato.c24.account.pages.savingsRules.selection.screen.getDensityImageUrl
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.kws.c24kwslist.adapter.AccountChangeC24KWSProcessData
import de.talrato.c24.kws.data.database.AccountChangeC24KWSProcessEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ProcessListCollector] maps the emitted processes to list items and passes them on to [downstream].
 *
 * @param downstream The collector which receives the list items.
 * @param viewModel The [ProcessListViewModel] which utilizes this collector.
 */
internal class ProcessListCollector(
    private val downstream: FlowCollector<List<Any>>,
    private val viewModel: ProcessListViewModel,
) : FlowCollector<List<AccountChangeC24KWSProcessEntity>> {

    override suspend fun emit(value: List<AccountChangeC24KWSProcessEntity>) {
        val processItems = viewModel.dataManager.run {
            value.map {
                // The pattern gives a two-digit day and month and a four-digit year, separated by
                // dots, and a null expiry date leaves the row title null.
                val expiryDate = it.expiryDate?.let { date -> DateFormat.format("dd.MM.yyyy", date).toString() }
                AccountChangeC24KWSProcessData(
                    id = it.processId,
                    title = expiryDate?.let { date ->
                        textProvider.getFormattedString(R.string.account_change_c24kws_process_expiry_date, date)
                    },
                    subtitle = textProvider.getFormattedString(
                        R.string.account_change_c24kws_process_subtitle,
                        it.oldBankName,
                    ),
                    status = it.status,
                    bankLogoUrl = it.oldBankLogo?.getDensityImageUrl(context, false),
                )
            }
        }
        // Corner types are applied before the spacer is appended, so only the process rows take
        // part.
        processItems.applyCornerTypes()
        downstream.emit(processItems + SpaceDelegateData(86))
    }
}
