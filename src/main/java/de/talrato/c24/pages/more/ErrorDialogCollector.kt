package de.talrato.c24.pages.more

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.more.viewmodel.MoreTabViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Shows the error dialog with an action that retries through the view model. */
class ErrorDialogCollector(
    private val fragment: MoreTabFragment,
    private val viewModel: MoreTabViewModel,
) : FlowCollector<DialogData> {
    /**
     * Values here are plain DialogData rather than ConsumableValue, so nothing is marked consumed.
     */
    override suspend fun emit(value: DialogData) {
        fragment.showAlertDialog(value, ViewModelPlansAction(viewModel))
    }
}
