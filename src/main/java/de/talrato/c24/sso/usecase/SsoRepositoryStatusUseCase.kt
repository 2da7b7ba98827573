package de.talrato.c24.sso.usecase

import de.talrato.c24.base.usecases.sso.SsoSessionRefresher
import de.talrato.c24.sso.repository.SsoRepository
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Use-case which links [SsoSessionRefresher] to [SsoRepository] to fetch new SSO login data.
 */
class SsoRepositoryStatusUseCase(
    val ssoRepository: SsoRepository
) : SsoSessionRefresher, KoinComponent {

    /**
     * Only starts a fetch of SSO user data; the result is not handed back to the caller.
     */
    override suspend fun refreshSsoSession() {
        ssoRepository.fetchSsoUserData()
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
