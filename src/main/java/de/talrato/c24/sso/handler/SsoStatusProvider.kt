/*
 * Implements SSO auth operations over SsoRepository: token refresh and link state both read the
 * status from freshly loaded prefilling data, logout checks that data's points flags, and the
 * handler wraps the repository's ssoExistsFlow.
 */
package de.talrato.c24.sso.handler

import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.sso.repository.SsoRepository

class SsoStatusProvider(
    private val ssoRepository: SsoRepository
) : SsoAuthRepository {
    override suspend fun refreshToken(): Boolean = getLinkState() == SsoConnectionStatus.Connected

    override suspend fun unlink(): Boolean =
        ssoRepository.unlinkFromSsoAccount()

    override suspend fun logout(): Boolean {
        val data = ssoRepository.loadPrefillingData()?.data
        return data != null && (data.isC24PointsUser || data.isPointsUser)
    }

    override fun getSsoHandler(): UpstreamFlowWrapper {
        return UpstreamFlowWrapper(ssoRepository.ssoExistsFlow)
    }

    override suspend fun getLinkState() = ssoRepository.loadPrefillingData()?.status
}
