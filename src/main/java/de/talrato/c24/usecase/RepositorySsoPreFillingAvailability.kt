/*
 * Adapts SsoPreFillingState to SsoEnabledCheck: each invoke reads isEnabled afresh, so no result
 * is cached between calls.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.usecases.sso.SsoEnabledCheck
import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState

class RepositorySsoPreFillingAvailability(
    private val ssoPreFillingRepository: SsoPreFillingState,
) : SsoEnabledCheck {
    override fun invoke(): Boolean {
        return ssoPreFillingRepository.isEnabled()
    }
}
