package de.talrato.c24.account.data.bankAccount

/**
 * Updates only the local name (the DAO's name statement); a null nickname is stored as an empty
 * name.
 */
fun BankAccountRepositoryImpl.saveAccountDetail(accountId: String, nickname: String?) {
    bankAccountDao.updateIban(accountId, nickname.orEmpty())
}
