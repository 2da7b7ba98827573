/*
 * Sets the tag "MultiStepUpdater" on the view model's automatic logout handler; nothing else runs,
 * and it never suspends here.
 */
package de.talrato.c24

import de.talrato.c24.base.data.multibanking.ProcessUpdateInfo

public suspend fun MainActivity.multiStepUpdaterCoroutine(processUpdateInfo: ProcessUpdateInfo) {
  viewModel.automaticLogoutHandler.setTag("MultiStepUpdater")
}
