package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the contact bottom sheet.
 */
private suspend fun MoreTabViewModel.navigateDefaultCoroutine() {
  // The config is read on every call, so later changes to it take effect.
  helpCenterNavigationHelper.showContactBottomSheet()
}

/**
 * Shows the contact bottom sheet, as the job the more-information dialog's load action starts.
 */
class NavigateDefaultCoroutine(private val viewModel: MoreTabViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.navigateDefaultCoroutine()
}
