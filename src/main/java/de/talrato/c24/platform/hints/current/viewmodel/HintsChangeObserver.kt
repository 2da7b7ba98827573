/*
 * Rebuilds the hints list whenever an observed source emits. With choice 0 the value is taken as
 * the hint list: it is stored in currentState with initialHintsLoaded set, and the title becomes
 * either the count or the empty title. Any other choice treats the value as the archived count,
 * which sets the archive button's visibility and text. Both branches mutate the view model's
 * shared currentState first and only then replace mutableUiState with createItems of it.
 */
package de.talrato.c24.platform.hints.current.viewmodel

import androidx.lifecycle.Observer
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

/**
 * Observes the hints sources of [viewModel]: [choice] 0 handles the list of current hints, any
 * other value the number of archived hints.
 */
class HintsChangeObserver(
    val viewModel: HintsViewModel,
    val choice: Int
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (choice) {
            0 -> {
                // The cast throws a ClassCastException if this source emits anything other than a
                // List.
                val hints = it as List<Nothing>
                viewModel.currentState.apply {
                    initialHintsLoaded = true
                    this.hints = hints
                }
                // For example, three hints give hints_title formatted with 3, and an empty list
                // falls back to hints_title_empty.
                if (hints.isNotEmpty()) {
                    val hintsCount = hints.size
                    viewModel.mutableTitle.setValueOnMainThread(
                        viewModel.app.getString(
                            R.string.hints_title,
                            hintsCount
                        )
                    )
                } else {
                    viewModel.mutableTitle.setValueOnMainThread(
                        viewModel.app.getString(R.string.hints_title_empty)
                    )
                }
                // mutableUiState.value uses LiveData.setValue, which must run on the main thread,
                // unlike the title update above.
                viewModel.mutableUiState.value = viewModel.hintsDataManager.createItems(viewModel.currentState)
            }
            else -> {
                // The cast throws if this source emits anything other than an Int.
                val archivedHintCount = it as Int
                viewModel.currentState.apply {
                    // A count of 0 hides the button, yet the text is still formatted, e.g.
                    // archived_hints with 0.
                    isArchivedHintsButtonVisible = archivedHintCount > 0
                    archivedHintsButtonText = viewModel.app.getString(
                        R.string.archived_hints,
                        archivedHintCount
                    )
                }

                viewModel.mutableUiState.value = viewModel.hintsDataManager.createItems(viewModel.currentState)
            }
        }
    }
}
