/*
 * Runs on each bind of a quick-actions holder. It copies the bound QuickActionsData's action list
 * and enabled flag into the Compose states that the holder's content observes.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.compose.runtime.MutableState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

class QuickActionsStateUpdater(
    private val quickActionsState: MutableState<List<QuickActionType>>,
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val visibleState: MutableState<Boolean>,
) : Function1<List<Any>, Unit> {
    /**
     * Payloads are ignored, and the item must be QuickActionsData or the cast throws.
     */
    override fun invoke(p1: List<Any>) {
        quickActionsState.value = (binding.item as QuickActionsData).actions
        visibleState.value = (binding.item as QuickActionsData).enabled
    }
}
