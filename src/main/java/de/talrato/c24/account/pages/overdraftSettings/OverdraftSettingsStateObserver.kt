/*
 * Renders each ViewState of the termination screen onto the fragment's binding and registers the
 * matching back-press handler. The empty state shows only the progress bar and uses
 * OverdraftSettingsBackPressAction. The loaded state shows the confirmation group and done button
 * and uses OverdraftSettingsLaunchAction. The error state shows the error view and toolbar, fills
 * in the error texts and uses OverdraftSettingsBackAction.
 */
package de.talrato.c24.account.pages.overdraftSettings

import android.view.View
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.ErrorState
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsEmptyState
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsLoadedState
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.ViewState

class OverdraftSettingsStateObserver(
    private val fragment: OverdraftSettingsTerminateFragment
) : (ViewState) -> Unit {
    override fun invoke(viewState: ViewState) {
        // When the binding is null, the state is dropped and no view or back handler changes.
        fragment.binding?.let { viewBinding ->
            when (viewState) {
                is OverdraftSettingsEmptyState -> {
                    viewBinding.progressBar.visibility = View.VISIBLE
                    viewBinding.confirmationGroup.visibility = View.GONE
                    viewBinding.customToolbar.visibility = View.GONE
                    viewBinding.doneButton.visibility = View.GONE
                    viewBinding.overdraftTerminationErrorView.visibility = View.GONE
                    // Back presses during loading pop the back stack or, failing that, close
                    // through NavigateBackOnCloseAction.
                    fragment.addBackPressCallback(
                        onBackPressed = OverdraftSettingsBackPressAction(fragment = fragment)
                    )
                }
                is OverdraftSettingsLoadedState -> {
                    viewBinding.progressBar.visibility = View.GONE
                    viewBinding.confirmationGroup.visibility = View.VISIBLE
                    viewBinding.overdraftTerminationErrorView.visibility = View.GONE
                    viewBinding.doneButton.visibility = View.VISIBLE
                    viewBinding.customToolbar.visibility = View.GONE
                    // Once loaded, back runs the same tracking and navigation job as the done
                    // click for actionType 0.
                    fragment.addBackPressCallback(
                        onBackPressed = OverdraftSettingsLaunchAction(fragment = fragment)
                    )
                }
                is ErrorState -> {
                    val errorData = viewState.errorData

                    viewBinding.progressBar.visibility = View.GONE
                    viewBinding.confirmationGroup.visibility = View.GONE
                    viewBinding.overdraftTerminationErrorView.let {
                        it.visibility = View.VISIBLE
                        // The toolbar is visible only in the error state; the other two states
                        // hide it.
                        viewBinding.customToolbar.visibility = View.VISIBLE
                        viewBinding.doneButton.visibility = View.GONE
                        // The retry text is always set. Title and description are set only when
                        // errorData supplies a resource, and are left untouched otherwise.
                        it.setRetryButtonText(fragment.getString(errorData.retryButtonText))
                        errorData.title?.let { title ->
                            it.setTitle(fragment.getString(title))
                        }
                        errorData.description?.let { description ->
                            it.setContent(fragment.getString(description))
                        }
                        fragment.addBackPressCallback(onBackPressed = OverdraftSettingsBackAction(fragment))
                    }
                }
            }
        }
    }
}
