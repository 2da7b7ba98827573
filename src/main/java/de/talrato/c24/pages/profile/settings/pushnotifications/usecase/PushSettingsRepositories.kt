/*
 * Bundles the bank account and pocket repositories so they can be passed as one dependency.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.usecase

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository

class PushSettingsRepositories(
    val bankAccountRepository: BankAccountRepository,
    val pocketRepository: PocketRepository
)
