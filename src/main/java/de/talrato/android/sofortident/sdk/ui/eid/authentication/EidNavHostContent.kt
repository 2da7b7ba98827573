/*
 * Composes the eID navigation host from the fragment's view model, navigation controller, eID
 * component taken from the current context, native steps and back-press flow. Toolbar and NFC
 * handling are passed as adapters that call back into the same fragment.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import de.talrato.android.sofortident.core.pages.eid.EidNavHost
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity

internal class EidNavHostContent(private val fragment: ExternalEidAuthenticationFragment) {
    @Composable
    operator fun invoke() {
        EidNavHost(
            fragment.viewModel,
            fragment.eidAuthenticationFragmentInjectsHolder.sofortIdentNavController,
            SofortIdentMainActivity.getEidComponent(LocalContext.current),
            fragment.viewModel.getEidNativeSteps(),
            fragment.backPressEventFlow,
            EidToolbarController(fragment),
            CreateNfcDispatcher(fragment)
        )
    }
}
