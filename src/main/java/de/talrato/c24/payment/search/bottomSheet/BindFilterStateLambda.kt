/*
 * Pushes a FilterState into the filter bottom sheet. It stores the state in the view model and
 * refreshes the view model's visibility and flags. It then copies the date preset, the transaction
 * direction, the custom range dates and the two transfer switches onto the bound views.
 */
package de.talrato.c24.payment.search.bottomSheet

import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.base.databinding.TransactionFilterBinding
import de.talrato.c24.payment.search.bottomSheet.viewModel.TransactionFilterViewModel
import de.talrato.c24.payment.search.data.DatePreset
import de.talrato.c24.payment.search.data.FilterState
import de.talrato.c24.payment.search.data.TransactionDirection

internal class BindFilterStateLambda(
    private val binding: TransactionFilterBinding,
    private val viewModel: TransactionFilterViewModel,
    private val fragment: TransactionFilterBottomSheetFragment
) : (FilterState) -> Unit {
    override fun invoke(state: FilterState) {
        // The state is stored before the two view model calls that follow, so those calls run with
        // this state already in place.
        viewModel.filterState = state
        viewModel.setMoreFiltersVisible(state.moreFiltersExpanded)
        viewModel.updateFilterFlags()

        // Only the radio button that matches is checked, and the others are never unchecked here.
        // A null preset leaves whatever was selected before.
        when (state.selectedDateFilter) {
            DatePreset.CurrentMonth -> {
                binding.radioButtonCurrentMonth.isChecked = true
            }

            DatePreset.LastMonth -> {
                binding.radioButtonLastMonth.isChecked = true
            }

            DatePreset.Last90Days -> {
                binding.radioButtonLast90Days.isChecked = true
            }

            DatePreset.LastYear -> {
                binding.radioButtonLastYear.isChecked = true
            }

            DatePreset.CustomTimeRange -> {
                binding.radioButtonCustomTimeRange.isChecked = true
            }

            null -> {}
        }

        // Every value picks a chip, and null maps to the all chip. For example, Incoming checks
        // incomingFilterChip and null checks allFilterChip.
        when (state.selectedTransactionTypeFilter) {
            TransactionDirection.Incoming -> binding.filterChipGroup.check(R.id.incomingFilterChip)
            TransactionDirection.Outgoing -> binding.filterChipGroup.check(R.id.outgoingFilterChip)
            null -> binding.filterChipGroup.check(R.id.allFilterChip)
        }

        // The layout is shown when at least one bound is set, and only the fields whose date is
        // non-null are written. When both dates are null nothing here changes, so the layout is
        // not hidden and the fields are not cleared. For example, a start date with a null end
        // date writes only the start field.
        with(state.customTimeRangeData) {
            if (startDate != null && endDate != null) {
                binding.customTimeRangeLayout.isVisible = true
                binding.customTimeRangeView.startDate.setText(startDate?.formatDateDotted())
                binding.customTimeRangeView.endDate.setText(endDate?.formatDateDotted())
            } else if (startDate != null) {
                binding.customTimeRangeLayout.isVisible = true
                binding.customTimeRangeView.startDate.setText(startDate?.formatDateDotted())
            } else if (endDate != null) {
                binding.customTimeRangeLayout.isVisible = true
                binding.customTimeRangeView.endDate.setText(endDate?.formatDateDotted())
            }
        }

        // Each switch ends up as the inverse of its exclude flag. For example, excludeSameOwner
        // true with excludeSavingRules false turns pocket transfers off and saving-rule transfers
        // on. This is the same result that SwitchStateUpdater produces.
        with(state.localFilterState) {
            when {
                excludeSameOwner && excludeSavingRules -> {
                    binding.showAccountPocketTransfers.isChecked = false
                    binding.showAccountSavingRuleTransfers.isChecked = false
                }

                excludeSameOwner -> {
                    binding.showAccountPocketTransfers.isChecked = false
                    binding.showAccountSavingRuleTransfers.isChecked = true
                }

                excludeSavingRules -> {
                    binding.showAccountSavingRuleTransfers.isChecked = false
                    binding.showAccountPocketTransfers.isChecked = true
                }

                else -> {
                    binding.showAccountPocketTransfers.isChecked = true
                    binding.showAccountSavingRuleTransfers.isChecked = true
                }
            }
        }
    }
}
