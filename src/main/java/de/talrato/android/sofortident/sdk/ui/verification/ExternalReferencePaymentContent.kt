/*
 * Renders the reference payment screen in Compose for an ExternalReferencePaymentFragment inside
 * the SDK theme and background, handing it the fragment's view model, navigation controller,
 * delegate and back press flow; system back presses are emitted into that same flow.
 */
package de.talrato.android.sofortident.sdk.ui.verification

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.activity.compose.BackHandler
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import kotlinx.coroutines.launch

internal class ExternalReferencePaymentContent(private val fragment: ExternalReferencePaymentFragment) {
  @Composable
  fun Content() {
    // Forwards back presses to the fragment's back press flow.
    BackHandler {
      // Runs in the fragment's view lifecycle scope, so a pending emission is cancelled once the
      // fragment's view is destroyed.
      fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.backPressFlow.emit(Unit)
      }
    }
    SofortIdentTheme {
      SofortIdentBackground {
        ReferencePaymentScreen(
          fragment,
          fragment.viewModel,
          fragment.navController,
          fragment.finTecDelegate,
          fragment.backPressFlow,
        )
      }
    }
  }
}
