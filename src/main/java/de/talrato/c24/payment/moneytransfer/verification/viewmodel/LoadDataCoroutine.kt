/*
 * Resets the stored biometric state: it disables biometrics, clears the repository preferences,
 * and then republishes the new availability. Progress is shown first and cleared in finally, so
 * the flag is reset even if a repository call throws.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope

internal class LoadDataCoroutine(private val viewModel: MoneyTransferVerificationViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            setValueOnMainThread(viewModel.showProgress, true)
            viewModel.biometricTokenRepository.setBiometricEnabled(false)
            viewModel.biometricTokenRepository.resetPreferences()
            setValueOnMainThread(viewModel.biometricAvailable, viewModel.biometricTokenRepository.isBiometricAvailable())
        } finally {
            setValueOnMainThread(viewModel.showProgress, false)
        }
    }
}
