/*
 * Keeps a resumed result and re-enters the view model's selfie share consent step with false.
 */
package de.talrato.c24.pages.profile.security.viewmodel

internal class SecurityLoadContinuation(
    private val viewModel: ProfileSecurityViewModel,
) {
    var owner: ProfileSecurityViewModel? = null
    var loadCards: Boolean = false
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        // The stored value is kept before the top bit of label is set, so a label of 0 becomes
        // Int.MIN_VALUE and the other bits stay unchanged.
        this.result = result
        // Flags the state machine as resumed before re-entering it.
        label = label or Int.MIN_VALUE
        return viewModel.applySelfieShareConsent(false)
    }
}
