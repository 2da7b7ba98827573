/*
 * Drives the filter bottom sheet. In initUI it wires click, focus, switch and radio listeners that
 * call into TransactionFilterViewModel. In observeViewModelData it binds the view model's LiveData
 * back onto the views: reset, dismiss, date-picker, visibility, colour and switch state. Date
 * fields cannot be typed into, so dates reach filterState only through the date picker dialogs.
 */
package de.talrato.c24.payment.search.bottomSheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.databinding.TransactionFilterBinding
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.multibanking.pages.multistep.children.additionalIban.RadioGroupCheckedListener
import de.talrato.c24.payment.search.bottomSheet.viewModel.TransactionFilterViewModel
import de.talrato.c24.payment.search.data.LocalFilterState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that lets the user set search filters such as date or
 * debit/credit.
 */
class TransactionFilterBottomSheetFragment : BaseDialogFragment<TransactionFilterViewModel, TransactionFilterBinding>(
    R.layout.bottom_sheet_transaction_filter
) {

    /**
     * Resolved lazily through Koin on first access. The click listeners read it through the
     * fragment.
     */
    override val viewModel: TransactionFilterViewModel by viewModel()

    /**
     * A color resource id, not a resolved colour value.
     */
    override val backgroundColor: Int = R.color.background

    /**
     * Binds to the view the base class inflated from bottom_sheet_transaction_filter.
     */
    override fun bindView(view: View): TransactionFilterBinding {
        return TransactionFilterBinding.bind(view)
    }

    override fun initUI(binding: TransactionFilterBinding) {
        binding.apply {
            // The peek height is set to the whole device screen height, so the collapsed state
            // already shows as much of the sheet as fits. When no behavior is set, the call is
            // skipped.
            bottomSheetBehavior?.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            // Apply and reset share one listener class and differ only in the index constant.
            showResultButton.setOnClickListener(TransactionFilterClickListener(this@TransactionFilterBottomSheetFragment, FILTER_CLICK_LISTENER_APPLY_FILTERS))
            resetFilters.setOnClickListener(TransactionFilterClickListener(this@TransactionFilterBottomSheetFragment, FILTER_CLICK_LISTENER_RESET_FILTERS))
            filterRadioGroup.setOnCheckedChangeListener(RadioGroupCheckedListener(this@TransactionFilterBottomSheetFragment, 4))
            // Only the starting visibility comes from the radio button. Later changes arrive
            // through showCustomRange.
            customTimeRangeLayout.isVisible = radioButtonCustomTimeRange.isChecked
            val startDate = customTimeRangeView.startDate
            // No input type and no key listener means no keyboard text reaches the field, so its
            // text is written only by the date picker callbacks below.
            startDate.inputType = InputType.TYPE_NULL
            startDate.keyListener = null
            // The focus listener gets 0 for the start field and 1 for the end field. Click opens
            // the matching picker through emitStartDate or emitEndDate.
            startDate.onFocusChangeListener = FilterFocusListener(this@TransactionFilterBottomSheetFragment, 0)
            startDate.setOnClickListener(TransactionFilterClickListener(this@TransactionFilterBottomSheetFragment, FILTER_CLICK_LISTENER_ON_START_DATE))
            val endDate = customTimeRangeView.endDate
            endDate.inputType = InputType.TYPE_NULL
            endDate.keyListener = null
            endDate.onFocusChangeListener = FilterFocusListener(this@TransactionFilterBottomSheetFragment, 1)
            endDate.setOnClickListener(TransactionFilterClickListener(this@TransactionFilterBottomSheetFragment, FILTER_CLICK_LISTENER_ON_END_DATE))
            // The switch listener gets 0 for the pocket-transfer switch and 1 for the saving-rule
            // switch.
            showAccountPocketTransfers.setOnCheckedChangeListener(FilterSwitchListener(this@TransactionFilterBottomSheetFragment, 0))
            showAccountSavingRuleTransfers.setOnCheckedChangeListener(FilterSwitchListener(this@TransactionFilterBottomSheetFragment, 1))
            showMoreFiltersLayout.setOnClickListener(TransactionFilterClickListener(this@TransactionFilterBottomSheetFragment, FILTER_CLICK_LISTENER_SHOW_MORE_FILTERS))
            arrowIcon.iconTint = ContextCompat.getColorStateList(
                requireContext(),
                R.color.primaryBlue
            )
            // The three chips map to setDirection with null, Incoming or Outgoing.
            allFilterChip.setOnClickListener(
                TransactionFilterClickListener(
                    this@TransactionFilterBottomSheetFragment,
                    FILTER_CLICK_LISTENER_SET_DIRECTION_NULL
                )
            )
            incomingFilterChip.setOnClickListener(
                TransactionFilterClickListener(
                    this@TransactionFilterBottomSheetFragment,
                    FILTER_CLICK_LISTENER_SET_DIRECTION_INCOMING
                )
            )
            outgoingFilterChip.setOnClickListener(
                TransactionFilterClickListener(
                    this@TransactionFilterBottomSheetFragment,
                    FILTER_CLICK_LISTENER_SET_DIRECTION_OUTGOING
                )
            )
        }
    }

    /**
     * The base dialog is passed through getBottomSheetBehavior before it is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: TransactionFilterViewModel,
        binding: TransactionFilterBinding
    ) {
        viewModel.apply {
            // Each reset event clears the radio selection and the date texts.
            with(resetEvents) {
                observe(lifecycleOwner, LiveDataObserverAdapter{
                    resetFilterViews(
                        this@TransactionFilterBottomSheetFragment,
                        binding
                    )
                })
            }
            // BindFilterStateLambda receives the binding, the view model and the fragment to push
            // the selected state onto the views.
            with(selectedStateEvents) {
                observe(lifecycleOwner,
                    LiveDataFunctionWrapper(
                        BindFilterStateLambda(
                            binding,
                            this@apply,
                            this@TransactionFilterBottomSheetFragment
                        )
                    )
                )
            }
            // The apply button posts this event after setting criteria, so the sheet closes only
            // once the criteria are set.
            with(filterEvents) {
                observe(lifecycleOwner, LiveDataObserverAdapter{
                    this@TransactionFilterBottomSheetFragment.dismiss()
                })
            }
            // Opens a picker preset to the emitted date. On selection, the field shows the date as
            // dd.MM.yyyy and filterState stores the raw value, which the apply button later reads.
            startDateRange.observe(lifecycleOwner, LiveDataObserverAdapter{
                DatePickerDialogFragment(this@TransactionFilterBottomSheetFragment, selectedDate = it)
                {
                    binding.customTimeRangeView.startDate.setText(formatGermanDate("dd.MM.yyyy", it))
                    this@TransactionFilterBottomSheetFragment.viewModel.filterState.customTimeRangeData.startDate = it
                }
                    .apply {
                        this.show(parentFragmentManager, "TO_DATE_DATE_PICKER")
                        this.dialog?.setCancelable(true)
                    }
            })
            // The end date takes the same path as the start date, writing
            // customTimeRangeData.endDate.
            endDateRange.observe(lifecycleOwner, LiveDataObserverAdapter{
                DatePickerDialogFragment(this@TransactionFilterBottomSheetFragment, selectedDate = it)
                {
                    binding.customTimeRangeView.endDate.setText(formatGermanDate("dd.MM.yyyy", it))
                    this@TransactionFilterBottomSheetFragment.viewModel.filterState.customTimeRangeData.endDate = it
                }
                    .apply {
                        this.show(parentFragmentManager, "FROM_DATE_DATE_PICKER")
                        this.dialog?.setCancelable(true)
                    }
            })

            // A null value counts as collapsed. The layout, arrow icon and label text switch
            // together.
            moreFiltersVisible.observe(lifecycleOwner, LiveDataObserverAdapter{
                binding.apply {
                    moreFiltersLayout.isVisible = it == true
                    arrowIcon.setIconResource(if (it == true) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down)
                    showMoreFilters.setText(if (it == true) R.string.hide_all_filters else R.string.show_all_filters)
                }
            })
            // The error shows only when the event content is true. The apply button sends true
            // when a custom range has no dates.
            dateSelectionClosed.observe(lifecycleOwner, LiveDataObserverAdapter{
                binding.customTimeRangeView.customTimeRangeError.isVisible = it?.content ?: false
            })
            // Active filters colour the arrow and label primaryBlue. False or null gives
            // textPrimary.
            hasFilters.observe(lifecycleOwner, LiveDataFunctionWrapper{
                with(binding){
                    arrowIcon.setTextColor(
                        if (it == true) ContextCompat.getColor(
                            root.context,
                            R.color.primaryBlue
                        ) else ContextCompat.getColor(root.context, R.color.textPrimary)
                    )
                    showMoreFilters.setTextColor(
                        if (it == true) ContextCompat.getColor(
                            root.context,
                            R.color.primaryBlue
                        ) else ContextCompat.getColor(root.context, R.color.textPrimary)
                    )
                }
            })
            // Null hides the pocket and saving-rule rows. This observer also sets the pocket
            // switch's checked state, not the saving-rule switch.
            localFilterEnabled.observe(lifecycleOwner, LiveDataFunctionWrapper{
                with(binding) {
                    showAccountPocketTransfers.isChecked = it ?: false
                    showAccountPocketTransfersLayout.isVisible = it ?: false
                    showAccountPocketTransfersVertical.isVisible = it ?: false
                    showAccountSavingRuleTransfersLayout.isVisible = it ?: false
                    showAccountSavingRuleTransfersVertical.isVisible = it ?: false
                }
            })
            moreFiltersLabel.observe(lifecycleOwner, LiveDataFunctionWrapper{
                binding.showMoreFilters.text = it
            })
            showCustomRange.observe(lifecycleOwner, LiveDataFunctionWrapper{
                binding.customTimeRangeLayout.isVisible = it ?: false
            })
            // The value is cast to LocalFilterState, and a switch is on when the matching exclude
            // flag is false. For example, excludeSameOwner = true leaves the pocket switch off.
            hiddenEvents.observe(lifecycleOwner, LiveDataFunctionWrapper{
                with(binding) {
                    showAccountPocketTransfers.isChecked = !(it as LocalFilterState).excludeSameOwner
                    showAccountSavingRuleTransfers.isChecked = !it.excludeSavingRules
                }
            })
        }
    }

    /** Resets the filter views of this sheet (FilterChipEventHandler calls it). */
    internal fun resetFilterViews(binding: TransactionFilterBinding) = resetFilterViews(this, binding)

    companion object {
        // Only views change here. The radio group is cleared and both date fields go back to their
        // from and to labels. filterState is left untouched.
        private fun resetFilterViews(
            fragment: TransactionFilterBottomSheetFragment,
            binding: TransactionFilterBinding
        ) {
            binding.apply {
                filterRadioGroup.clearCheck()
                customTimeRangeView.apply {
                    startDate.setText(fragment.getString(R.string.from))
                    endDate.setText(fragment.getString(R.string.to))
                }
            }
        }
    }
}
