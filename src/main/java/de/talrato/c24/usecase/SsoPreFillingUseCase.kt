/*
 * Serves as an SsoCallback whose every invocation clears the data held by the injected
 * SsoPreFillingState.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.usecases.sso.SsoCallback
import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState
import javax.inject.Inject

internal class SsoPreFillingUseCase @Inject constructor(
    val ssoPreFillingRepository: SsoPreFillingState
) : SsoCallback {

    override fun invoke() {
        ssoPreFillingRepository.clearData()
    }

}
