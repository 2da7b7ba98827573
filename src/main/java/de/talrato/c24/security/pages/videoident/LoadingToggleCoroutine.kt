/*
 * Holds consentCheckedState true while checkSelfieConsent runs; the finally block resets it to
 * false even on an exception or cancellation.
 */
package de.talrato.c24.security.pages.videoident

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

suspend fun loadingToggleCoroutine(viewModel: VideoIdentBaseViewModel) {
  try {
    setValueOnMainThread(viewModel.consentCheckedState, true)
    viewModel.checkSelfieConsent()
  } finally {
    setValueOnMainThread(viewModel.consentCheckedState, false)
  }
}
