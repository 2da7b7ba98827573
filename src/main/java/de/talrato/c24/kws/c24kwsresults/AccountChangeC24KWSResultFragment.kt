/*
 * Shows one AccountChangeC24KWSResult in a dialog fragment. bindViewModelAsync collects
 * resultState in the given scope and skips nulls. For each result it sets the texts, shows either
 * a still image or an animation, applies an optional tint and attaches fresh button actions. The
 * main button's tracking name and its destination both depend on the result. The secondary button
 * and the back press both return to the overview.
 */
package de.talrato.c24.kws.c24kwsresults

import de.talrato.c24.base.navigation.popBackStackTo
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.sendTrackingEvent
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.kws.c24kwsresults.viewmodel.AccountChangeC24KWSResultsViewModel
import de.talrato.c24.kws.data.AccountChangeC24KWSResult
import de.talrato.c24.kws.databinding.FragmentAccountChangeC24kwsResultBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountChangeC24KWSResultFragment : ViewModelDialogFragment<AccountChangeC24KWSResultsViewModel, FragmentAccountChangeC24kwsResultBinding>(R.layout.fragment_account_change_c24kws_result) {

  override val viewModel: AccountChangeC24KWSResultsViewModel by viewModel()

  override fun bindViewModelAsync(scope: CoroutineScope, viewModel: AccountChangeC24KWSResultsViewModel, binding: FragmentAccountChangeC24kwsResultBinding) {
    // Nothing is drawn until the first non-null result arrives. Each later result rebinds every
    // view and attaches the button actions again.
    viewModel.resultState.filterNotNull().onEach { result ->
      with(binding) {
        resultTitle.text = getString(result.titleRes)
        resultSubtitle.text = getString(result.subtitleRes)

        mainButton.text = getString(result.mainButtonTextRes)
        secondaryButton.text = getString(result.secondaryButtonTextRes)

        // If both imageRes and animationRes are set, the animation block runs second, so the
        // animation stays visible and the image is hidden. If both are null, visibility is left as
        // it was.
        result.imageRes?.let { imageRes ->
          resultImage.isVisible = true
          resultAnimation.isGone = true
          resultImage.setImageResource(imageRes)
        }

        result.animationRes?.let { animationRes ->
          resultAnimation.isVisible = true
          resultImage.isGone = true
          resultAnimation.setAnimation(animationRes)
        }

        // The tint only touches the image. A null tintRes keeps whatever tint the image already
        // has.
        result.tintRes?.let { tintRes ->
          resultImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), tintRes))
        }

        mainButton.setDebouncedClickAction {
          // Being an expression, this when must cover every result value, so adding a result type
          // forces a choice here. For example, Timeout gives "buttonRestartWebview" and Done gives
          // "buttonToDetails".
          val buttonName = when (result) {
            AccountChangeC24KWSResult.New,
            AccountChangeC24KWSResult.NotPossible,
            AccountChangeC24KWSResult.Timeout,
            AccountChangeC24KWSResult.Error -> "buttonRestartWebview"
            AccountChangeC24KWSResult.InProgress,
            AccountChangeC24KWSResult.Done,
            AccountChangeC24KWSResult.Duplicated -> "buttonToDetails"
          }
          // The click is tracked before navigating, under the screen name of the result shown.
          viewModel.tracker.sendTrackingEvent(trackingScreenName(result), "click", buttonName)
          when (result) {
            // NotPossible is tracked with the restart name, but it opens the KWS bottom sheet with
            // true instead of returning to the web view.
            AccountChangeC24KWSResult.NotPossible -> viewModel.kwsNavigationDelegate.navigateToAccountChangeC24KWSBottomSheet(true)
            AccountChangeC24KWSResult.New,
            AccountChangeC24KWSResult.Timeout,
            AccountChangeC24KWSResult.Error -> viewModel.kwsNavigationDelegate.popUpBackToWebview(viewModel.resultMessage)
            AccountChangeC24KWSResult.InProgress,
            AccountChangeC24KWSResult.Done,
            AccountChangeC24KWSResult.Duplicated -> viewModel.navigationDelegate.popBackStackTo(R.id.accountChangeEntryFragment, false) { }
          }
        }
        secondaryButton.setDebouncedClickAction {
          viewModel.tracker.sendTrackingEvent(trackingScreenName(result), "click", "buttonToStartpage")
          viewModel.navigationDelegate.navigateBackToOverview(null)
        }
      }
    }.launchIn(scope)
  }

  // Tracking screen name for the given result state.
  private fun trackingScreenName(result: AccountChangeC24KWSResult): String = when (result) {
    AccountChangeC24KWSResult.New -> "accountChangeServiceCheck24WebviewNew"
    AccountChangeC24KWSResult.NotPossible -> "accountChangeServiceCheck24WebviewNotPossible"
    AccountChangeC24KWSResult.InProgress -> "accountChangeServiceCheck24WebviewInProgress"
    AccountChangeC24KWSResult.Done -> "accountChangeServiceCheck24WebviewDone"
    AccountChangeC24KWSResult.Timeout -> "accountChangeServiceCheck24WebviewTimeout"
    AccountChangeC24KWSResult.Error -> "accountChangeServiceCheck24WebviewError"
    AccountChangeC24KWSResult.Duplicated -> "accountChangeServiceCheck24WebviewDuplicate"
  }

  override fun initUI(binding: FragmentAccountChangeC24kwsResultBinding) = with(binding) {
    // The root takes inset margins on all four sides.
    root.applyInsetMargins(applyLeftMargin = true, applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

    // Back press goes to the same place as the secondary button, but sends no tracking event.
    addBackPressCallback { viewModel.navigationDelegate.navigateBackToOverview(null) }
  }

  override fun bindView(view: View) = FragmentAccountChangeC24kwsResultBinding.bind(view)
}
