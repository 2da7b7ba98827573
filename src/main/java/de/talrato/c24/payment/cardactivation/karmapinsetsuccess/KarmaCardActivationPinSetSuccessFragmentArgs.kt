package de.talrato.c24.payment.cardactivation.karmapinsetsuccess

import androidx.navigation.NavArgs

/**
 * Navigation arguments of the success screen after a new credit card PIN was set.
 */
data class KarmaCardActivationPinSetSuccessFragmentArgs(
    val physicalCardId: Long,
) : NavArgs {
    companion object
}
