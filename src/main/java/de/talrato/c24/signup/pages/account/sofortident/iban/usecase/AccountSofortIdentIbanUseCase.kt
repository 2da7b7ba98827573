package de.talrato.c24.signup.pages.account.sofortident.iban.usecase

import de.talrato.c24.signup.pages.account.sofortident.data.AccountSofortIdentStartResponse
import de.talrato.c24.signup.pages.account.sofortident.data.SofortIdentDataSource

class AccountSofortIdentIbanUseCase(
    private val accountSofortIdentRepository: SofortIdentDataSource
) {
    /**
     * Submits the iban to start a SofortIdent transaction; null when no transaction was started.
     */
    suspend operator fun invoke(iban: String, useTestMode: Boolean): AccountSofortIdentStartResponse? =
        accountSofortIdentRepository.submitIban(iban, useTestMode)
}
