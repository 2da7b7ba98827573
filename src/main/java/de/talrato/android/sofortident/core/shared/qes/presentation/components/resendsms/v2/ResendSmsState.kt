/*
 * Represents the states of an SMS resend control: sending, sent with a wait interval that defaults
 * to 60 seconds and a last-sent time, can resend, or cannot resend.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms.v2

sealed interface ResendSmsState {
    data object Sending : ResendSmsState

    data class Sent(
        val waitingIntervalInSeconds: Int = 60,
        val lastTimeSent: Long,
    ) : ResendSmsState

    data object CanResend : ResendSmsState

    data object CannotResend : ResendSmsState
}
