/*
 * Reads the cashback first-activation-animation flag from preferences, passing true as the default
 * value.
 */
package de.talrato.c24.account.data.cashback.repository

class ActivationAnimationFlagLoader(private val repository: CashbackRepositoryImpl) {
    suspend operator fun invoke() = repository.prefsUtil.getBoolean("cashback_first_activation_animation", true)
}
