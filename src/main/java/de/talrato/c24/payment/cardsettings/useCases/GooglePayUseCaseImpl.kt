/*
 * Drives adding payment cards to the Google Pay wallet and reports each card's wallet state to the
 * card settings screen. Results leave through two outputs: cardStateFlow emits a GooglePayState
 * for a button position, and events carries one-shot UI events wrapped in ConsumableValue.
 * updateCardSettings builds a tokenization request and hands it to the UI. After the wallet flow
 * returns, updateCardLabel or orderCard get the logical card from cardRepository.unblockCard and
 * branch on its issuer source. applyCardSetting chooses between provisioning through
 * googlePayProxy and a card-suffix lookup through MeaPushProvisioning, which refresh initializes
 * when it isn't yet.
 */
package de.talrato.c24.payment.cardsettings.useCases

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.sybetra.mpp.MeaPushProvisioning
import com.sybetra.mpp.MppException
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.Failure
import de.talrato.c24.base.data.Success2
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.LogicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.cardsettings.data.GooglePayState
import de.talrato.c24.payment.cardsettings.googlepay.GooglePayCancelledError
import de.talrato.c24.payment.cardsettings.googlepay.GooglePayCardProvisioner
import de.talrato.c24.payment.cardsettings.googlepay.GooglePayTimeoutError
import de.talrato.c24.payment.cardsettings.googlepay.RemoteTokensUnavailableException
import de.talrato.c24.payment.cardsettings.viewmodel.events.ActivateGooglePayPushTokenization
import de.talrato.c24.payment.cardsettings.viewmodel.events.CardSettingsEvent
import de.talrato.c24.payment.cardsettings.viewmodel.events.GooglePayPushTokenizationSuccessfulEvent
import de.talrato.c24.payment.cardsettings.viewmodel.events.GooglePayTokenizationLabelChangedEvent
import de.talrato.googlepay.DataChangedListenerWrapper
import de.talrato.googlepay.data.CardTokenizeRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.cancellation.CancellationException

/**
 * getKoin resolves from the global Koin context, so Koin must be started before anything is
 * injected through this component.
 */
class GooglePayUseCaseImpl(
    private val crashUtils: CrashReporter,
    private val cardRepository: CardRepository,
    private val googlePayProxy: GooglePayCardProvisioner,
    private val context: Context,
    private val getGPayTokensByCardNumberUseCase: CrashContext,
    private val karmaCardPushTokenResultUseCase: CardSettingsUseCase
) : CardSettingsUseCase2, KoinComponent {

    /**
     * Created with no replay and no extra buffer: emit suspends until every current collector has
     * taken the state, and a state emitted while nobody collects is dropped.
     */
    private val cardStateFlow = MutableSharedFlow<GooglePayState>()
    /**
     * LiveData keeps only the latest value, so an event set before observers read it replaces the
     * previous one.
     */
    override val events = MutableLiveData<ConsumableValue<CardSettingsEvent>>()
    /**
     * The same listener object is wrapped both when registering in refresh and when removing in
     * reload.
     */
    private val listener = ListenerCallback(this)

    /**
     * Another name for events; both return the same LiveData instance.
     */
    override val cardStatusLiveData: MutableLiveData<ConsumableValue<CardSettingsEvent>>
        get() = events

    override fun getGooglePayStateFlow(): MutableSharedFlow<GooglePayState> {
        return cardStateFlow
    }

    /**
     * Registers the data-changed listener, then initializes MeaPushProvisioning if needed; any
     * Exception from the check or from initialize is only logged, so refresh itself does not throw
     * it.
     */
    override fun refresh() {
        googlePayProxy.googlePayTokenClient.tapAndPayClient
            .registerDataChangedListener(DataChangedListenerWrapper(listener, 1))
        try {
            if (!MeaPushProvisioning.isInitialized()) {
                MeaPushProvisioning.initialize(context)
            }
        } catch (e: Exception) {
            logInfo("GooglePayUseCaseImpl: MeaPushProvisioning issue ${e.message}")
        }
    }

    override fun reload() {
        googlePayProxy.googlePayTokenClient.tapAndPayClient
            .removeDataChangedListener(DataChangedListenerWrapper(listener, 0))
    }

    /**
     * Callers pass the button or pager index as cardId, and the state is built from loading,
     * cardInWallet and that index in that order; for example, a provisioning result of true passed
     * as (btnId, !result, result) emits GooglePayState(false, true, btnId).
     */
    override suspend fun setCardLockState(cardId: Int, loading: Boolean, cardInWallet: Boolean) {
        cardStateFlow.emit(GooglePayState(loading, cardInWallet, cardId))
    }

    /**
     * cardLabel is the token string returned by the wallet flow, possibly null. The card comes
     * from unblockCard and the method returns silently when that is null. PETAFUEL provisions the
     * card, PAYMENTOLOGY stores the token, BANKVERLAG and a null issuer are logged as errors, and
     * any other source does nothing.
     */
    override suspend fun updateCardLabel(btnId: Int, card: PhysicalCardDataEntity, cardLabel: String?) {
        // Only the last four digits are logged; a null card number shows as "null" through the
        // string template.
        crashUtils.logWithDefaults("Card " +
                "(No. ${card.cardNumber?.takeLast(4)}) " +
                "was added to Google Pay wallet.Token available: ${if (cardLabel != null) "Yes" else "No"}")
        crashUtils.logWithDefaults("Checking if tokenization was successful...")
        val result = cardRepository.unblockCard(card.logicalCardId) ?: return
        try {
            when (result.cardSource) {
                null -> crashUtils.logWithDefaults("Card Tokenization Result - issuer is null",
                    level = CrashReportLevel.ERROR)
                CardIssuerSource.PETAFUEL -> requestTokenization(result, cardLabel, btnId)
                CardIssuerSource.PAYMENTOLOGY -> handleTokenizationSuccess(btnId, card, cardLabel)
                CardIssuerSource.BANKVERLAG -> crashUtils.logWithDefaults("Card Tokenization Result - of GiroCard",
                    level = CrashReportLevel.ERROR)
                else -> {}
            }
        } catch (e: RemoteTokensUnavailableException) {
            // Unavailable remote tokens leave the button in the loading state (true, false)
            // instead of resetting it; exceptions other than the two caught here reach the caller.
            setCardLockState(btnId, true, false)
            crashUtils.logWithDefaults("Unable to load remote Tokens!${e.message}",
                level = CrashReportLevel.ERROR)
            Timber.e(e)
        } catch (e: GooglePayTimeoutError) {
            // A timeout resets the button to (false, false).
            setCardLockState(btnId, false, false)
            crashUtils.logWithDefaults("MobilePaymentNotSupported for GooglePayProxy:${e.message}",
                level = CrashReportLevel.ERROR)
            Timber.e(e)
        }
    }

    /**
     * Only prepares the request and sends it to the UI as an ActivateGooglePayPushTokenization
     * event. A null cardInfo ends the call after the first log, and a Failure from
     * buildProvisioningData is only logged, so neither case sends an event.
     */
    override suspend fun updateCardSettings(card: PhysicalCardDataEntity, cardInfo: LogicalCardDataEntity?) {
        crashUtils.logWithDefaults("User wants to add card " +
                "(No. ${card.cardNumber?.takeLast(4)}) " +
                "to Google Pay wallet")
        val result = cardInfo ?: return
        when (val result = googlePayProxy.buildProvisioningData(result)) {
            is Failure ->
                crashUtils.logWithDefaults("addCardToGooglePay failed:${result.message}",
                    level = CrashReportLevel.ERROR)
            is Success2 -> {
                crashUtils.logWithDefaults("Successfully created tokenization request object")
                crashUtils.logWithDefaults("Starting tokenization process in Google SDK")
                // Assumes Success2 from buildProvisioningData holds a CardTokenizeRequest; any
                // other type throws ClassCastException here.
                val request = result.result as CardTokenizeRequest
                // Sub-type matching cards are sent with the user data's display name
                val tokenizationRequest = if (cardInfo.cardType?.matchesSubType(cardInfo.cardSubType) == true) {
                    // Copies the request, replacing the first field with first and last name
                    // joined by one space, e.g. "Anna" and "Berg" give "Anna Berg"; the other
                    // fields are passed unchanged.
                    CardTokenizeRequest(
                        "${request.userData.firstName} ${request.userData.lastName}",
                        request.cardNetwork,
                        request.lastDigits, request.opaquePaymentCard,
                        request.userData
                    )
                } else {
                    request
                }
                // Posted with setValueOnMainThread, whereas changeCardLabel assigns events.value
                // directly.
                events.setValueOnMainThread(ConsumableValue(ActivateGooglePayPushTokenization(tokenizationRequest)))
            }
        }
    }

    /**
     * A non-null token is stored through changeCardPin with the card's logical id. A null token
     * then gives state (true, false, btnId) and a false success event; a token gives (false, true,
     * btnId) and a true event.
     */
    suspend fun handleTokenizationSuccess(btnId: Int, card: PhysicalCardDataEntity, pushCardTokenResponse: String?) {
        pushCardTokenResponse?.let {
            crashUtils.logWithDefaults("Tokenization was successful!")
            karmaCardPushTokenResultUseCase.repository.changeCardPin(it, card.logicalCardId)
        }
        setCardLockState(btnId, pushCardTokenResponse == null, pushCardTokenResponse != null)
        events.setValueOnMainThread(ConsumableValue(GooglePayPushTokenizationSuccessfulEvent(pushCardTokenResponse != null)))
    }

    /**
     * Saves the label first when present, then provisions the card; the Boolean result picks the
     * log level and the state, e.g. false gives (true, false, btnId) and a false success event.
     */
    suspend fun requestTokenization(card: LogicalCardDataEntity, cardLabel: String?, btnId: Int) {
        cardLabel?.let { cardRepository.saveCardLabel(card.entityId, it) }
        val result = googlePayProxy.provisionCard(card)
        if (result) {
            crashUtils.logWithDefaults("Tokenization was successful!")
        } else {
            crashUtils.logWithDefaults("Tokenization was NOT successful!",
                level = CrashReportLevel.WARNING)
        }
        setCardLockState(btnId, !result, result)
        events.setValueOnMainThread(ConsumableValue(GooglePayPushTokenizationSuccessfulEvent(result)))
    }

    suspend fun checkWalletForCard(cardInfo: LogicalCardDataEntity, btnId: Int) {
        val cardNumber = cardInfo.cardNumber
        // A null or blank number resets the button to (false, false) without querying the wallet.
        if (cardNumber.isNullOrBlank()) {
            crashUtils.logWithDefaults("Card number is empty")
            setCardLockState(btnId, false, false)
            return
        }
        crashUtils.logWithDefaults("Card " +
                "(No. ${cardNumber.takeLast(4)} " +
                "has status: ${cardInfo.cardStatus})")

        // Turns the callback lookup into a suspend call: RegisteredTokensCallback resumes the
        // continuation with a token list or null, and an MppException thrown while starting the
        // lookup resumes it with null.
        val tokens = suspendCancellableCoroutine<List<TokenInfo>?> { continuation ->
            try {
                // Matching is by suffix only, e.g. a number ending in 1234 is looked up as "1234".
                MeaPushProvisioning.GooglePay.checkWalletForCardSuffix(
                    cardNumber.takeLast(4),
                    RegisteredTokensCallback(getGPayTokensByCardNumberUseCase, continuation)
                )
            } catch (e: MppException) {
                getGPayTokensByCardNumberUseCase.crashUtils.logWithDefaults(
                    "GetGPayTokensByCardNumberUseCase failed:${e.message}",
                    level = CrashReportLevel.WARNING
                )
                Timber.e(e)
                continuation.resume(null)
            }
        }

        // Null gives false for both flags. An empty list means the card can be added; a non-empty
        // list means it is in the wallet, e.g. one matching token gives canAddToWallet=false and
        // isInWallet=true.
        val state = when (tokens) {
            null -> GooglePayState(
                canAddToWallet = false,
                isInWallet = false,
                pagerPosition = btnId
            )
            else -> GooglePayState(
                canAddToWallet = tokens.isEmpty(),
                isInWallet = tokens.isNotEmpty(),
                pagerPosition = btnId
            )
        }

        cardStateFlow.emit(state)
    }

    /**
     * Used for PETAFUEL cards: wallet presence is taken from provisionCard's Boolean result
     * instead of a token lookup.
     */
    suspend fun updateGooglePayButton(cardInfo: LogicalCardDataEntity, btnId: Int) {
        val cardNumber = cardInfo.cardNumber
        crashUtils.logWithDefaults("Card " +
                "(No. ${cardNumber?.takeLast(4)} " +
                "has status: ${cardInfo.cardStatus})")

        // Statuses outside allowedCardStatuses reset the button without calling the provisioner.
        if (cardInfo.cardStatus !in GooglePayCardProvisioner.allowedCardStatuses) {
            crashUtils.logWithDefaults("Card cannot be added to Google Pay Wallet.")
            setCardLockState(btnId, false, false)
            return
        }
        try {
            val result = googlePayProxy.provisionCard(cardInfo)
            crashUtils.logWithDefaults("Card is in Google Pay wallet: $result")
            setCardLockState(btnId, !result, result)
        } catch (e: Throwable) {
            crashUtils.logWithDefaults("updateGooglePayButton: error while checking Google Pay wallet state.")
            // CancellationException and GooglePayCancelledError skip the warning log, but every
            // caught Throwable still resets the button to (false, false).
            if (e !is CancellationException && e !is GooglePayCancelledError) {
                crashUtils.logWithDefaults("updateGooglePayButton failed:${e.message}",
                    level = CrashReportLevel.WARNING)
            }
            Timber.e(e)
            setCardLockState(btnId, false, false)
        }
    }

    /**
     * Used when the wallet flow reports failure: if unblockCard returns a card, its wallet state
     * is evaluated again through applyCardSetting; the false success event is sent whether or not
     * a card came back.
     */
    override suspend fun orderCard(btnId: Int, card: PhysicalCardDataEntity) {
        crashUtils.logWithDefaults("Tokenization in Google SDK was NOT successful!")
        cardRepository.unblockCard(card.logicalCardId)?.let { cardId ->
            applyCardSetting(cardId, btnId)
        }
        events.setValueOnMainThread(ConsumableValue(GooglePayPushTokenizationSuccessfulEvent(false)))
    }

    /**
     * Only PETAFUEL and PAYMENTOLOGY cards are checked against the wallet.
     * Every other source, including null, resets the button.
     */
    override suspend fun applyCardSetting(result: LogicalCardDataEntity, btnId: Int) {
        when (result.cardSource) {
            CardIssuerSource.PETAFUEL -> updateGooglePayButton(
                result,
                btnId
            )
            CardIssuerSource.PAYMENTOLOGY -> checkWalletForCard(result, btnId)
            else -> {
                crashUtils.logWithDefaults("cannot add card which doesn't belong to petafuel/paymentology",
                    level = CrashReportLevel.WARNING)
                setCardLockState(btnId, false, false)
            }
        }
    }

    /**
     * Sets events.value directly, which LiveData allows only on the main thread, so callers must
     * be on it.
     */
    override fun changeCardLabel(cardLabel: String) {
        events.value = ConsumableValue(GooglePayTokenizationLabelChangedEvent(cardLabel))
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
