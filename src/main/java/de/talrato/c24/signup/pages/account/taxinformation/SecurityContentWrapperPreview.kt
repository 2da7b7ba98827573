/*
 * Composable wrapper that renders TaxIdCard with the screen state captured at construction, and
 * passes the actions object as its callback.
 */
package de.talrato.c24.signup.pages.account.taxinformation

import androidx.compose.runtime.Composable
import de.talrato.c24.security.utils.TaxIdCard
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationActions
import de.talrato.c24.signup.pages.account.taxinformation.viewmodel.TaxInformationScreenState

class SecurityContentWrapperPreview(
    private val state: TaxInformationScreenState,
    private val viewModel: TaxInformationActions,
) {
    /**
     * Suppression allows the lowercase operator invoke under the Compose naming lint; the state is
     * fixed per instance.
     */
    @Composable
    @Suppress("ComposableNaming")
    operator fun invoke() {
        TaxIdCard(
            state = state,
            callback = viewModel,
        )
    }
}
