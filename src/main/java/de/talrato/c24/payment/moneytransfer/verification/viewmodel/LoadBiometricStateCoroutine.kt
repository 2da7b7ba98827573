/*
 * Reads biometric availability from the token repository and publishes it to the view model's
 * biometricAvailable holder through setValueOnMainThread, with no other effect.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope

private class LoadBiometricStateCoroutine(private val viewModel: MoneyTransferVerificationViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        setValueOnMainThread(viewModel.biometricAvailable, viewModel.biometricTokenRepository.isBiometricAvailable())
    }
}
