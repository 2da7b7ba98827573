/*
 * Runs ShareDebugLogAction in the view model's scope on schedulerProvider's io dispatcher. The
 * sharing work stays off the main thread and is tied to the view model's lifetime.
 */
package de.talrato.c24.pages.tracking

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.pages.tracking.viewModel.ShareDebugLogAction
import kotlinx.coroutines.launch

class ShareLogsClickListener(private val fragment: DebugLogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.viewModel) {
            viewModelScope.launch(
                schedulerProvider.io,
                block = { ShareDebugLogAction(this, fragment.viewModel).invoke() }
            )
        }
    }
}
