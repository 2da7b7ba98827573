package de.talrato.c24.sso.usecase

import de.talrato.c24.base.usecases.sso.SsoLoginHandler
import de.talrato.c24.sso.repository.SsoRepository

/**
 * Use-case which links [SsoRepository] to [SsoLoginHandler] by implementing the login logic
 */
class SsoUserStatusUseCase(
    val ssoRepository: SsoRepository
) : SsoLoginHandler {
    /**
     * Returns false when the repository gives no result, otherwise whether the account exists.
     */
    override suspend fun login(c24Id: String, company: String, checkCompany: Boolean): Boolean =
        ssoRepository.checkSsoUser(c24Id, company, checkCompany)?.accountExists ?: false
}
