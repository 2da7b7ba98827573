package de.talrato.c24.pages.more

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Marks the value as consumed and shows the more-information dialog with load and details actions. */
class MoreInfoDialogCollector(
    private val fragment: MoreTabFragment,
    private val viewModel: MoreTabViewModel,
) : FlowCollector<ConsumableValue<*>> {
    override suspend fun emit(value: ConsumableValue<*>) {
        value.consumed = true
        // New action instances are built for every emission and hold the view model, not the
        // fragment. A non-DialogData payload throws after consumption is set.
        fragment.showMoreInformationDialog(
            value.value as DialogData,
            ViewModelLoadAction(viewModel),
            ViewModelDetailsAction(viewModel),
        )
    }
}
