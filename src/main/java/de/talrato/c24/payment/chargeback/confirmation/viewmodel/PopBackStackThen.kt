package de.talrato.c24.payment.chargeback.confirmation.viewmodel

import de.talrato.c24.base.navigation.AppNavigator

/**
 * Pops the back stack down to [destinationId] and then runs [onPop], which moves on from there
 * (the confirmation goes on to the overview).
 */
internal fun AppNavigator.popBackStackTo(destinationId: Int, onPop: () -> Unit) {
    popBackStack(destinationId)
    onPop()
}
