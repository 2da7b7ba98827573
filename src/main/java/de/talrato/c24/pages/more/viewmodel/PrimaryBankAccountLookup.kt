package de.talrato.c24.pages.more.viewmodel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.usecases.accounts.GetPrimaryBankAccountUseCase

/** The primary bank account (the use case's invoke): null on a failed request or without one. */
internal suspend fun GetPrimaryBankAccountUseCase.getPrimaryBankAccount(): BankAccount? = invoke()
