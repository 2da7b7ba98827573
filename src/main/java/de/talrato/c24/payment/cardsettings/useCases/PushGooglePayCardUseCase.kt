/*
 * Pushes a card to Google Pay through the MeaPushProvisioning SDK and suspends until the SDK
 * answers. The card token and secret come from the card repository and the address from the user's
 * data. PushCardListener turns the SDK callback into the Boolean result.
 */
package de.talrato.c24.payment.cardsettings.useCases

import android.app.Activity
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.sybetra.mpp.MeaPushProvisioning
import com.sybetra.mpp.MppCardDataParameters
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.user.models.UserData
import de.talrato.c24.base.usecases.user.GetUserUseCase
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import kotlin.coroutines.resume

class PushGooglePayCardUseCase(
    private val getOrRequestUserDataUseCase: GetUserUseCase,
    private val cardRepository: CardRepository,
    val crashUtils: CrashReporter
) : KoinComponent {

    /**
     * Returns null when no user data exists, false when the card status is missing or the push
     * fails, and true on the success callback.
     */
    suspend fun pushCardToGooglePay(
        virtualCardId: Long,
        cardHolderName: String,
        activity: Activity
    ): Boolean? {
        val user = getOrRequestUserDataUseCase.getUser().userData ?: return null
        val cardData = cardRepository.fetchCardStatus(virtualCardId) ?: return false

        return suspendCancellableCoroutine { continuation ->
            try {
                // buildUserAddress runs inside this try, so its missing-name RuntimeException is
                // caught below and the call resumes with false.
                MeaPushProvisioning.GooglePay.pushCard(
                    MppCardDataParameters.withCardSecret(
                        cardData.cardToken,
                        cardData.secret
                    ),
                    cardHolderName,
                    buildUserAddress(user),
                    activity,
                    PushCardListener(this, continuation)
                )
            } catch (e: Exception) {
                // Handles exceptions thrown synchronously while starting the push, logging the
                // message and resolving the push as failed.
                AccountScreenUtils.logInfo(this, "PushGooglePayCardUseCase: MeaPushProvisioning issue ${e.message}")
                continuation.resume(false)
            }
        }
    }

    private fun buildUserAddress(userData: UserData): UserAddress {
        if (userData.firstName == null || userData.lastName == null) {
            throw RuntimeException("""[PushGooglePayCardUseCase] user data null for names""")
        }

        val googlePayProhibitedAddressString = "00"
        var phoneNumber = userData.phoneNumber

        // Replace the "00" international prefix with "+"
        if (phoneNumber != null && phoneNumber.startsWith(googlePayProhibitedAddressString)) {
            // For example, 0049301234 becomes +49301234; numbers without that prefix pass through
            // unchanged.
            phoneNumber = "+${phoneNumber.substring(2)}"
        }

        val address = userData.address
        val streetWithNumber = "${address?.street} ${address?.streetNumber}"

        // Missing additional information, city, zip code and phone fall back to empty strings.
        return UserAddress.newBuilder()
            .setName("${userData.firstName} ${userData.lastName}")
            .setAddress1(streetWithNumber)
            .setAddress2(address?.additionalInformation ?: "")
            .setLocality(address?.city ?: "")
            .setPostalCode(address?.zipCode ?: "")
            .setPhoneNumber(phoneNumber ?: "")
            .build()
    }
}
