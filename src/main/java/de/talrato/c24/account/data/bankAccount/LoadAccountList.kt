package de.talrato.c24.account.data.bankAccount

class LoadAccountList(
  private val repository: BankAccountRepository
) {
  /**
   * Local dao read only; the call suspends, so run it in a coroutine.
   */
  suspend operator fun invoke() =
    repository.bankAccountDao.getAccountNames()
}
