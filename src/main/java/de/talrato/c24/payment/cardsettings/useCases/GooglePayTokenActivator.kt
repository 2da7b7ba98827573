/*
 * Activates a card's Google Pay token in three steps: it fetches the card's token and secret from
 * the repository, asks MeaPushProvisioning for an activation code, then passes that code with the
 * Activity to the library's activate call. Each failure point throws an ErrorWrapperException with
 * its own CardExceptionReason, so callers can tell a missing secret, a library error and a null
 * code apart.
 */
package de.talrato.c24.payment.cardsettings.useCases

import android.app.Activity
import com.sybetra.mpp.MeaPushProvisioning
import com.sybetra.mpp.MppCardDataParameters
import com.sybetra.mpp.MppException
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logError
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.payment.exceptions.CardExceptionReason
import de.talrato.c24.payment.exceptions.ErrorWrapperException

class GooglePayTokenActivator(
    private val crashUtils: CrashReporter,
    private val cardRepository: CardRepository
) {
    suspend fun activateGooglePayToken(card: LogicalCardDataEntity, activity: Activity) {
        // A null status response stops the flow before any provisioning call is made.
        val cardSecretResponse = cardRepository.fetchCardStatus(card.entityId)
            ?: throw ErrorWrapperException(CardExceptionReason.NO_CARD_SECRET_PROVIDED)

        val mppCardDataParameters = MppCardDataParameters.withCardSecret(
            cardSecretResponse.cardToken.orEmpty(),
            cardSecretResponse.secret
        )

        val activationCode = try {
            MeaPushProvisioning.GooglePay.getActivationCode(
                mppCardDataParameters,
                null,
                null,
                activity
            )
        } catch (exception: MppException) {
            val mppError = exception.mppError
            // The library error's code, name, message and Google API code are logged as a warning
            // before the exception is replaced.
            crashUtils.logMessageWithLevel(
                """ConfirmGPayTokenizationProcess failed:#${mppError.code}: ${mppError.name}, 
                                    |${mppError.message}
                                    |${mppError.googleApiErrorCode}
                """.trimMargin(),
                CrashReportLevel.WARNING
            )
            throw ErrorWrapperException(CardExceptionReason.FAILED_TO_GET_ACTIVATION_CODE)
        }

        // getActivationCode can return null without throwing, and that case gets its own reason.
        activationCode ?: throw ErrorWrapperException(CardExceptionReason.EMPTY_CODE_RETURNED)

        MeaPushProvisioning.GooglePay.activate(activity, activationCode)
    }
}
