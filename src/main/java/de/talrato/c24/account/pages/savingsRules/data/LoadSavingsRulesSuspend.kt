/*
 * Deletes from the settings DAO the settings stored for the repository's resolved rule version.
 */
package de.talrato.c24.account.pages.savingsRules.data

class LoadSavingsRulesSuspend(private val repository: SavingsRuleRepository) {

  operator fun invoke() = repository.savingsRuleSettingsDao.deleteSettings(repository.resolveRuleVersion())
}
