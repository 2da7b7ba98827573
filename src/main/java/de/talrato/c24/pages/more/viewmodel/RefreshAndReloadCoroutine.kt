package de.talrato.c24.pages.more.viewmodel

/** Refreshes the data and then dismisses the pocket sheet. */
private suspend fun MoreTabViewModel.refreshAndReloadCoroutine() {
  refreshAndLoad()
  // Runs only after refreshAndLoad returns, because that call suspends.
  dismissPocketSheet()
}
