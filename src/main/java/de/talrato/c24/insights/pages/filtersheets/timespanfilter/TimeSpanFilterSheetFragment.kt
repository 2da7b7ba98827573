/*
 * Hosts the time span filter as a bottom sheet dialog that combines a Compose area with
 * view-binding controls: a radio group, two custom date fields and an action button. User input
 * flows into the view model, since radio changes, taps on the date fields and the button each call
 * into it. The view model answers through LiveData observers and one StateFlow, which update
 * labels and visibility and launch the start and end date pickers. A date picker reference is kept
 * so the picker can be closed when the view is destroyed.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import android.content.res.Resources
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.datepicker.MaterialDatePicker
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.databinding.TimeRangeFilterBinding
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterViewModel
import kotlinx.coroutines.launch

class TimeSpanFilterSheetFragment :
    BaseDialogFragment<TimeSpanFilterViewModel, TimeRangeFilterBinding>
        (
    R.layout.analysis_timespan_filter_bottom_sheet
) {

    /**
     * Public and nullable, so other code holding the fragment can store the picker it shows;
     * onDestroyView dismisses it and clears the reference.
     */
    var datePicker: MaterialDatePicker<*>? = null
    /**
     * Resolved through Koin on first access, with the fragment itself as the store owner and with
     * no qualifier, extras producer or parameters; NONE drops the lazy's locking, which is only
     * sound while every access happens on one thread.
     */
    override val viewModel: TimeSpanFilterViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        TimeSpanViewModelLazy(this, null, FragmentProvider(this), null, null)
    )
    /**
     * Parsed on first use; requireArguments throws when no arguments were set, and the factory
     * throws when filterType or resultTag is missing or null.
     */
    val args by lazy { TimeSpanFilterSheetFragmentArgs.fromBundle(requireArguments()) }

    override fun bindView(view: View): TimeRangeFilterBinding =
        TimeRangeFilterBinding.bind(view)

    override fun initUI(binding: TimeRangeFilterBinding) {
        // Let the sheet open at full screen height
        bottomSheetBehavior?.peekHeight = Resources.getSystem().displayMetrics.heightPixels

        binding.composeView.setContent {
            // The Compose area is built from the fragment itself rather than from a separate state
            // object.
            TimeSpanFilterSheetContent(this@TimeSpanFilterSheetFragment)
        }

        binding.ctaButton.setOnClickListener {
            // applyEnabled holds a nullable value, so comparing it with true treats both false and
            // an unset value as disabled, and the button then just closes the sheet.
            if (viewModel.applyEnabled.value == true) {
                viewModel.applyFilter()
            } else {
                // Allowing state loss avoids an exception when the tap arrives after the
                // fragment's state has been saved.
                dismissAllowingStateLoss()
            }
        }

        // The background color is resolved against the fragment's context, so theme-specific
        // values of the color resource apply.
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.background)
        binding.root.setBackgroundColor(backgroundColor)

        // The radio listener gets both the binding and the fragment, so it can reach the views and
        // the view model.
        binding.filterRadioGroup.setOnCheckedChangeListener(
            TimeSpanRadioGroupListener(
                binding,
                this
            )
        )

        binding.customTimeRangeView.startDate.apply {
            // With no input type and no key listener, the field opens no soft keyboard and ignores
            // typed keys, so the date can only come from a picker.
            inputType = InputType.TYPE_NULL
            keyListener = null
            // Reacts to focus as well as clicks, because the first tap on an unfocused focusable
            // field may only move focus there; the extra hasFocus check ignores callbacks where
            // the view no longer holds focus.
            onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
                if (view.hasFocus() && isFocused) {
                    viewModel.onStartDateClicked()
                }
            }

            this.setOnClickListener {
                viewModel.onStartDateClicked()
            }
        }

        // Same setup as the start field, routed to onEndDateClicked.
        binding.customTimeRangeView.endDate.apply {
            inputType = InputType.TYPE_NULL
            keyListener = null
            onFocusChangeListener = View.OnFocusChangeListener { view, isFocused ->
                if (view.hasFocus() && isFocused) {
                    viewModel.onEndDateClicked()
                }
            }

            this.setOnClickListener {
                viewModel.onEndDateClicked()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TimeSpanFilterViewModel,
        binding: TimeRangeFilterBinding
    ) {
        // Every LiveData is observed with the view lifecycle owner, so observers stop with the
        // view and are not registered twice when the view is recreated.
        viewModel.filterLabel.observe(viewLifecycleOwner, TimeSpanDisplayUpdater(binding))
        viewModel.applyEnabled.observe(viewLifecycleOwner, CustomRangeEnabledUpdater(binding))
        viewModel.endDateLabel.observe(
            viewLifecycleOwner,
            SelectionRadioUpdater(binding, binding)
        )
        viewModel.isCustomRange.observe(
            viewLifecycleOwner,
            CustomTimeRangeVisibilityUpdater(binding)
        )
        viewModel.startDateEvent.observe(
            viewLifecycleOwner,
            StartDatePickerLauncher(this, binding)
        )
        viewModel.showClearButton.observe(viewLifecycleOwner, CheckedStateClearer(binding))

        viewModel.endDateEvent.observe(viewLifecycleOwner, EndDatePickerLauncher(this, binding))

        viewModel.resetEvent.observe(viewLifecycleOwner, CustomRangeErrorVisibility(binding))

        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // when the view drops below that, so the flow is not collected in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Choosing any preset other than CUSTOM clears focus from both date fields, so the
                // next tap on either field gains focus again and fires its focus listener; null
                // selections are ignored.
                viewModel.selectedTimeRange.collect { selectedOption ->
                    if (selectedOption != null && selectedOption.type != TimeSpanType.CUSTOM) {
                        binding.customTimeRangeView.startDate.clearFocus()
                        binding.customTimeRangeView.endDate.clearFocus()
                    }
                }
            }
        }

        // Registered last, after the collector is launched; the handler receives both the fragment
        // and the view model.
        viewModel.startDateLabel.observe(
            viewLifecycleOwner,
            TimeSpanResultHandler(this, viewModel)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The picker is dismissed after the view is gone and the reference is dropped, so a picker
        // opened for this view does not outlive it.
        datePicker?.dismiss()
        datePicker = null
    }
}
