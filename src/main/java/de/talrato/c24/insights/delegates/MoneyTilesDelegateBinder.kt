/*
 * Sets up the recurring-transactions dashboard tile holder once. Each of the five tiles gets a
 * debounced click handler built from onTypeSelected. AmountTilesBinder is then registered as the
 * bind block, so tile contents follow each new item while the click handlers stay in place across
 * rebinds.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.databinding.DelegateAnalysisDashboardRecurringTxsTileBinding

internal class MoneyTilesDelegateBinder(
    private val onTypeSelected: (RecurringTransactionType) -> Unit
) : (AdapterDelegateViewBindingViewHolder<RecurringTxsTileData, DelegateAnalysisDashboardRecurringTxsTileBinding>) -> Unit {


    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<RecurringTxsTileData, DelegateAnalysisDashboardRecurringTxsTileBinding>) {
        with(dsl.binding) {
            insurances.setDebouncedClickAction(onClick = InsuranceTypeClickListener(onTypeSelected))

            credit.setDebouncedClickAction(onClick = CreditTypeClickListener(onTypeSelected))

            // Inside with(dsl.binding), the bare name dsl still means the holder parameter,
            // because locals win over receiver members. So the Dsl tile has to be reached as
            // dsl.binding.dsl.
            dsl.binding.dsl.setDebouncedClickAction(onClick = DslTypeClickListener(onTypeSelected))
            dsl.binding.money.setDebouncedClickAction(onClick = MoneyTypeClickListener(onTypeSelected))
            // This handler reports RecurringTransactionType.Electricity whatever view is clicked.
            dsl.binding.electricity.setDebouncedClickAction(onClick = ElectricityTileClick(onTypeSelected))


            dsl.bind(
                AmountTilesBinder(scope = dsl)
            )
        }
    }
}
