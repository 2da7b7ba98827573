/*
 * Applies each observed bank search state to the screen. Every non-null field triggers its own
 * effect: filling the error view, starting an import, hiding the keyboard, adjusting the endless
 * scroll listener or opening a dialog. Null fields leave the screen as it is. On the first call it
 * also starts observing the view model's progress state, which drives the toolbar's loading
 * indicator.
 */
package de.talrato.c24.pages.importbank

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.databinding.BankSearchBinding
import de.talrato.c24.multibanking.utils.adaptVisibility
import de.talrato.c24.pages.importbank.data.BankSearchState
import de.talrato.c24.pages.importbank.viewmodel.ImportBankViewModel
import de.talrato.c24.pages.importbank.viewmodel.StartImportCoroutine

class ImportBankStateHandler(
    private val viewModel: ImportBankViewModel,
    private val fragment: ImportBankFragment,
    private val binding: BankSearchBinding,
) : (Any?) -> Unit {
    /**
     * Keeps the progress observer from being registered again on later states.
     */
    private var progressObserved = false

    override fun invoke(state: Any?) {
        // Smart-casts the value; anything other than a BankSearchState throws here.
        state as BankSearchState
        // Only the set parts of the error state are applied, but the view is made visible even if
        // all are null, and nothing here hides it again.
        state.errorState?.let { errorState ->
            errorState.title?.let { binding.errorView.title = fragment.getString(it) }
            errorState.description?.let { binding.errorView.content = fragment.getString(it) }
            errorState.onRetry?.let { onRetry -> binding.errorView.setOnClickListener { onRetry() } }
            binding.errorView.visibility = View.VISIBLE
        }

        state.importProcessBankId?.let {
            // Shows progress, then starts the import for this bank id through the view model's
            // single-job launcher.
            fragment.binding?.progressLayout?.adaptVisibility(true)
            fragment.viewModel.launchSingleJob(
                fragment.viewModel.viewModelScope,
                block = StartImportCoroutine(fragment.viewModel, it)
            )
        }

        state.closeKeyboard?.let { fragment.keyboardManager.hideKeyboard(fragment, fragment.requireActivity()) }

        state.recyclerViewHasReachedEnd?.let { fragment.scrollListener?.loading = true }

        // The loading flag is copied into the listener's triggered flag.
        state.isLoading?.let { fragment.scrollListener?.triggered = it }

        // Puts the endless scroll listener back into its initial state
        state.resetEndlessScrollListener?.let {
            fragment.scrollListener?.let { listener ->
                listener.currentPage = null
                listener.loading = false
                listener.triggered = false
            }
        }

        state.lastSuccessfulPageCount?.let { fragment.scrollListener?.currentPage = it }

        // The triple holds string resource ids in the order title, message, positive button.
        state.dialogMessages?.let { messages ->
            fragment.showAlertDialog(
                DialogData(
                    title = fragment.getString(messages.first),
                    message = fragment.getString(messages.second),
                    positiveButton = fragment.getString(messages.third),
                )
            )
        }

        if (!progressObserved) {
            progressObserved = true
            // Bound to the view lifecycle owner, so LiveData removes this observer when the
            // fragment's view is destroyed.
            viewModel.progressState.observe(fragment.viewLifecycleOwner, ObserverFunctionWrapper(ToolbarLoadingUpdater(binding)))
        }
    }
}
