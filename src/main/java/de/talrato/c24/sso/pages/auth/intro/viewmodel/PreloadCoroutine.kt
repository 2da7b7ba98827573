/*
 * Opens a deep link through the direction helper while promoCodeEvents is true, then resets it to
 * false in finally, even if opening fails.
 */
package de.talrato.c24.sso.pages.auth.intro.viewmodel

class PreloadCoroutine(
    private val viewModel: SsoIntroViewModel,
) {
    suspend fun invoke() {
        try {
            viewModel.promoCodeEvents.setValue(true)
            viewModel.check24AppDirectionHelper.openDeepLink()
        } finally {
            viewModel.promoCodeEvents.setValue(false)
        }
    }
}
