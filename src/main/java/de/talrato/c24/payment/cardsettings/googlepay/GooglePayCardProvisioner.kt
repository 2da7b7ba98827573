/*
 * Prepares Google Pay push provisioning for a bank card and checks whether the card is already in
 * the wallet. provisionCard checks app-config feature flags and the card status, then passes the
 * card's stored token to checkTokenInWallet. checkTokenInWallet asks the tap-and-pay client about
 * that token first and then about tokens loaded from the backend, saving the first match through
 * the card repository. buildProvisioningData separately builds a CardTokenizeRequest from
 * refreshed user data, the opaque payment card and the first sub-card's name. Only DebitMasterCard
 * maps to a card network, so other card types stop early on both paths.
 */
package de.talrato.c24.payment.cardsettings.googlepay

import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.Failure
import de.talrato.c24.base.data.Result
import de.talrato.c24.base.data.Success2
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.LogicalCardStatus
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.googlepay.GooglePayManager
import de.talrato.googlepay.TokenStatusCallback
import de.talrato.googlepay.data.CardNetwork
import de.talrato.googlepay.data.CardTokenizeRequest
import de.talrato.googlepay.data.TokenStatus2
import de.talrato.googlepay.data.UserData2
import de.talrato.googlepay.extensions.toTokenServiceProvider
import de.talrato.googlepay.network.OpcDetailsCoroutine
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class GooglePayCardProvisioner(
    private val schedulerProvider: CoroutineDispatchers,
    private val userRepository: AccountRepository,
    private val cardRepository: CardRepository,
    private val appConfigHolder: AppConfigRepository,
    val googlePayTokenClient: GooglePayManager,
    val crashUtils: CrashReporter,
    val tokenReceiver: TokenProvider,
) {

    suspend fun buildProvisioningData(selectedCard: LogicalCardDataEntity): Result {
        // A card type other than DebitMasterCard returns a Failure carrying GooglePayTimeoutError
        // before the user is refreshed or any network call is made.
        val cardWalletId = when (selectedCard.cardType) {
            CardType.DebitMasterCard -> CardNetwork.MasterCard
            else -> null
        } ?: return Failure(
            "CardType ${selectedCard.cardType} does not support mobile payment.",
            GooglePayTimeoutError.INSTANCE
        )

        // A null result from refreshUser ends provisioning here with GooglePayFailedError.
        val userData = userRepository.refreshUser() ?: return Failure(
            "UserDataEntity not available, but needed for G-Pay push provisioning",
            GooglePayFailedError.INSTANCE
        )

        val address =
            userData.userData?.address

        // Most fields fall back to empty strings through orEmpty. The street comes from string
        // interpolation, so a null address yields the text "null null", and street "Main" with a
        // null number yields "Main null".
        val userDataT = UserData2(
            firstName = userData.userData?.firstName.orEmpty(),
            lastName = userData.userData?.lastName.orEmpty(),
            street = "${address?.street} ${address?.streetNumber}",
            city = address?.city.orEmpty(),
            postalCode = address?.zipCode.orEmpty(),
            phoneNumber = userData.userData?.phoneNumber.orEmpty()
        )
        // The opaque payment card is fetched on the API client's default dispatcher, using the
        // current token and the card's entity id as a string.
        val opaquePaymentCard =
            CoroutineUtils.withDispatcher(
                googlePayTokenClient.apiClient.schedulerProvider.defaultDispatcher,
                OpcDetailsCoroutine(
                    googlePayTokenClient.apiClient,
                    tokenReceiver.token,
                    selectedCard.entityId.toString()
                )
            )

        // Sub-cards are fetched before the OPC result is checked. With no sub-cards or a null
        // nameOnCard, the display name at 88 becomes "".
        val sub = cardRepository.fetchSubCards(selectedCard.entityId)
        val cardLabel = sub.firstOrNull()?.nameOnCard

        // The Failure branch returns, so only a Success2 reaches the request below, and its result
        // is cast to String.
        when (opaquePaymentCard) {
            is Success2 -> {
                crashUtils.logWithDefaults("Loading OPC data successful.")
            }
            is Failure -> {
                crashUtils.logWithDefaults("Loading OPC data failed.")
                return Failure(opaquePaymentCard.message, opaquePaymentCard.throwable)
            }
        }

        // takeLast(4) turns "1234567890" into "7890". A number shorter than four characters is
        // kept whole, and a null number gives "".
        return Success2(
            CardTokenizeRequest(
                displayName = cardLabel ?: "",
                cardNetwork = cardWalletId,
                lastDigits = selectedCard.cardNumber?.takeLast(4) ?: "",
                opaquePaymentCard = opaquePaymentCard.result as String,
                userData = userDataT
            )
        )
    }

    /**
     * Returns true on the first token the wallet reports as tokenized. Unlike
     * buildProvisioningData, an unsupported card type throws instead of returning a Failure.
     */
    suspend fun checkTokenInWallet(
        selectedCard: LogicalCardDataEntity,
        cardNumber: String?,
    ): Boolean {
        val cardWalletId = when (selectedCard.cardType) {
            CardType.DebitMasterCard -> CardNetwork.MasterCard
            else -> null
        } ?: throw GooglePayTimeoutError.INSTANCE

        // A null local token skips straight to the backend tokens. A local token the wallet does
        // not know about also falls through to them.
        if (cardNumber != null) {
            crashUtils.logWithDefaults("Local unique token available.")
            // 1. first check if uniqueRefenrenceId from storage is available in wallet
            if (isTokenInWallet(cardWalletId, cardNumber)) return true
        }
        crashUtils.logWithDefaults(
            "No local unique token or token not in wallet available. Loading remote tokens..."
        )
        // 2. second check unique tokens we have for this card from the backend
        val checkTokens = CoroutineUtils.withDispatcher(
            schedulerProvider.defaultDispatcher,
        ) { loadTokens(selectedCard) }
        // A null token list from loadTokens is treated as "not in wallet".
        if (checkTokens == null) return false
        crashUtils.logWithDefaults("There are ${checkTokens.size} tokens returned from the backend.")
        // Tokens are checked in list order, and the loop stops at the first match. An empty list
        // returns false.
        checkTokens.forEach { token ->
            if (isTokenInWallet(cardWalletId, token)) {
                crashUtils.logWithDefaults(
                    "Found a token, that is already in the Google Pay wallet. " +
                            "Storing token locally."
                )
                cardRepository.saveCardLabel(
                    selectedCard.entityId,
                    token
                )
                return true
            }
        }
        return false
    }

    suspend fun provisionCard(
        selectedCard: LogicalCardDataEntity,
    ): Boolean {
        // && binds tighter than ||. With InstantIssuing blocked, an InitialCreation card throws,
        // while an Active card passes unless GooglePay is blocked.
        if (appConfigHolder.isFeatureBlocked(FeatureEnum.InstantIssuing) &&
            selectedCard.cardStatus != LogicalCardStatus.Active ||
            appConfigHolder.isFeatureBlocked(FeatureEnum.GooglePay)
        ) {
            throw GooglePayUnavailableError.INSTANCE
        }
        // Only the statuses in allowedCardStatuses get past this check.
        if (selectedCard.cardStatus !in allowedCardStatuses) {
            throw GooglePayCancelledError.INSTANCE
        }
        // The value read here may be null and is used as the local token in checkTokenInWallet.
        val tokenId = cardRepository.getCardNumber(selectedCard.entityId)
        return checkTokenInWallet(selectedCard, tokenId)
    }

    /**
     * suspendCoroutine suspends until TokenStatusCallback resumes it with a Result. Any status
     * other than UNTOKENIZED counts as present, and a Failure is logged and counted as absent.
     */
    private suspend fun isTokenInWallet(cardWalletId: CardNetwork, cardId: String): Boolean {
        val info = cardWalletId.toTokenServiceProvider()
        val tokenInfo = suspendCoroutine<Result> {
            googlePayTokenClient.tapAndPayClient.getTokenStatus(info.value, cardId)
                .addOnCompleteListener(
                    TokenStatusCallback(it)
                )
        }
        return when (tokenInfo) {
            is Success2 -> tokenInfo.result != TokenStatus2.UNTOKENIZED
            is Failure -> {
                Timber.e(tokenInfo.throwable)
                false
            }
        }
    }

    companion object {
        /**
         * InitialCreation and Active are the only statuses provisionCard accepts.
         */
        val allowedCardStatuses: List<LogicalCardStatus> = listOf(
            LogicalCardStatus.InitialCreation,
            LogicalCardStatus.Active
        )
    }
}
