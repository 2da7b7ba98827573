/*
 * Sets up a quick-actions holder once, at creation. It creates two Compose states and gives the
 * ComposeView content that reads them. It then registers a state updater, so each bind writes new
 * values into those states instead of replacing the content.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.compose.runtime.mutableStateOf
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.QuickActionsBinding
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

class QuickActionsComposeBinder(private val viewModel: QuickActionListener) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Both states start empty and disabled until the first bind fills them from the item.
        val quickActionsState = mutableStateOf<List<QuickActionType>>(emptyList())
        val visibleState = mutableStateOf(false)

        (dsl.binding as QuickActionsBinding).composeView.setContent {
            QuickActionsContent2(quickActionsState, visibleState, viewModel)
        }

        // The updater captures the same state objects the content reads, so its writes trigger
        // recomposition.
        dsl.bind(QuickActionsStateUpdater(quickActionsState, dsl, visibleState))
    }
}
