/*
 * Invoking it returns the account loaded by the repository's account DAO.
 */
package de.talrato.c24.base.data

class LoadUserCoroutine(private val store: LoginRepository) {
    suspend operator fun invoke() = store.accountDao.loadAccount()
}
