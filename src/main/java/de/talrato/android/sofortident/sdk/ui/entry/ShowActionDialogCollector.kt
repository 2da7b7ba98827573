/*
 * Collects entry actions and reacts only to ShowActionDialog; every other action passes through
 * unhandled.
 */
package de.talrato.android.sofortident.sdk.ui.entry

import de.talrato.android.sofortident.core.pages.entry.presentation.state.Action
import kotlinx.coroutines.flow.FlowCollector

internal class ShowActionDialogCollector(
    private val fragment: ExternalEntryFragment
) : FlowCollector<Action> {

    override suspend fun emit(value: Action) {
        ((value as? Action.ShowActionDialog)?.let {
            fragment.showActionDialog(it)
            // Consumes the action only after showActionDialog returns; other actions are never
            // consumed here.
            fragment.viewModel.consumeAction()
        })
    }
}
