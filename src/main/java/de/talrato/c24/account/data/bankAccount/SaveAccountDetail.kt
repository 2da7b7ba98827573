package de.talrato.c24.account.data.bankAccount

/**
 * Updates only the local name; a null nickname passes straight through.
 */
fun BankAccountRepositoryImpl.saveAccountDetail(accountId: String, nickname: String?) {
    bankAccountDao.updateAccountName(accountId, nickname)
}
