package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterViewModel

/**
 * Once the selection was applied, hands true to the opening screen under the result tag and closes
 * the sheet.
 */
internal class TimeSpanResultHandler(
    private val fragment: TimeSpanFilterSheetFragment,
    private val viewModel: TimeSpanFilterViewModel
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(fragment.args.resultTag, true)
            fragment.dismissAllowingStateLoss()
        }
    }
}
