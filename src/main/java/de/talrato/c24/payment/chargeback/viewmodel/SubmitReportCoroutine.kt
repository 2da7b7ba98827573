/*
 * A suspending wrapper that submits the chargeback, run when the no-attachment dialog is
 * confirmed.
 */
package de.talrato.c24.payment.chargeback.viewmodel

internal suspend fun ChargebackViewModel.submitReport() {
    submitChargeback()
}
