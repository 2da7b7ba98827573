/*
 * Wraps the edit-tax content in BaseScreen with an empty title and a back action that forwards to
 * onBackClicked.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.BaseScreen
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState

class EditTaxScaffoldLambda(
    private val callbacks: TaxInfoViewModelEvents,
    private val state: TaxState,
) {
    @Composable
    fun Content() {
        BaseScreen("", { callbacks.onBackClicked() }) {
            // this@BaseScreen names the receiver of BaseScreen's content lambda, which Content()
            // takes as its ColumnScope, while with supplies the EditTaxContentLambda instance.
            with(EditTaxContentLambda(state, callbacks)) { this@BaseScreen.Content() }
        }
    }
}
