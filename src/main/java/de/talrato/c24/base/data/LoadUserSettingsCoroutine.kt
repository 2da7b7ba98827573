/*
 * Invoking it returns tax information from the repository's tax information DAO.
 */
package de.talrato.c24.base.data

class LoadUserSettingsCoroutine(private val store: LoginRepository) {
    suspend operator fun invoke() = store.taxInformationDao.getTaxInformation()
}
