package de.talrato.c24.account.pages.cashback.overview.useCase

import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.navigation.launchApplicationCoroutine
import de.talrato.c24.base.usecases.SuspendRefresh
import de.talrato.c24.security.utils.awaitAllArray
import de.talrato.c24.sso.repository.SsoRepository

class CashbackOverviewUseCase(
    private val ssoRepository: SsoRepository,
    private val cashbackRepository: CashbackRepository,
) : SuspendRefresh {

    /**
     * True only if both launched jobs report success.
     */
    override suspend fun refresh(): Boolean =
        awaitAllArray(
            launchApplicationCoroutine {
                try {
                    ssoRepository.clearSsoState().isSuccessful
                } catch (exception: Exception) {
                    // Any exception from clearing SSO state becomes false instead of propagating.
                    false
                }
            },
            launchApplicationCoroutine {
                cashbackRepository.loadTransactions()
            },
        ).all { it }
}
