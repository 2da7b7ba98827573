package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.navigation.showContactBottomSheet

/**
 * Shows the contact bottom sheet.
 */
private suspend fun MoreTabViewModel.navigateDefaultCoroutine() {
  // The config is read on every call, so later changes to it take effect.
  showContactBottomSheet(
    navigator = helpCenterNavigationHelper,
    zendeskConfig = zendeskData.config
  )
}
