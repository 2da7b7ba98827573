/*
 * Acts as a (Date) -> Unit callback for one date field. invoke passes the picked date, with that
 * field's label, to a SaveContractFieldAction, started through launchSingleJob in viewModelScope
 * with a null context.
 */
package de.talrato.c24.insights.pages.contracts.edit

import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.contracts.edit.adapter.data.ContractEditDateData
import de.talrato.c24.insights.pages.contracts.edit.viewmodel.SaveContractFieldAction
import java.util.Date

class DateSelectedHandler(
    val fragment: ContractEditFragment,
    val adapterData: ContractEditDateData,
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        with(fragment.viewModel) {
            launchSingleJob(
                scope = viewModelScope,
                context = null,
                block = SaveContractFieldAction(this, adapterData.label, date),
            )
        }
    }
}
