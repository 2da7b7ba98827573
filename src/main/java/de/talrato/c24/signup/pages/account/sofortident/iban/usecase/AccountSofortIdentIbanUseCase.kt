package de.talrato.c24.signup.pages.account.sofortident.iban.usecase

import de.talrato.c24.signup.pages.account.sofortident.data.SofortIdentDataSource

class AccountSofortIdentIbanUseCase(
    private val accountSofortIdentRepository: SofortIdentDataSource
) {
}
