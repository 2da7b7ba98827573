/*
 * Renders the mobile number verification screen in the SDK theme and background. It hands the
 * screen the fragment's view model, back press flow and navigation controller, so the screen
 * itself decides how back is handled.
 */
package de.talrato.android.sofortident.sdk.ui.bank.mobilenumberverification

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.activity.compose.BackHandler

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

import kotlinx.coroutines.launch

internal class ExternalMobileNumberVerificationFragmentContent(
  private val fragment: ExternalMobileNumberVerificationFragment,
) {

  @Composable
  operator fun invoke() {
    // Forwards back presses to the screen's back press flow.
    BackHandler {
      // emit suspends, so it runs in a coroutine tied to the view lifecycle and is cancelled with
      // the view.
      fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.backPressFlow.emit(Unit)
      }
    }

    SofortIdentTheme {
      SofortIdentBackground {
        MobileNumberVerificationScreen(
          fragment.viewModel,
          fragment.backPressFlow,
          fragment.injectsHolder.sofortIdentNavController,
        )
      }
    }
  }
}
