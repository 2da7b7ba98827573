package de.talrato.c24.base.usecases.logout

import de.talrato.c24.base.data.AccountFetcher

class LogoutUseCase internal constructor(private val logoutRepository: AccountFetcher) {
}
