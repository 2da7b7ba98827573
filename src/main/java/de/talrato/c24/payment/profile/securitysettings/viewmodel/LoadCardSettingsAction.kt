/*
 * Loads one card's data for the security settings screen and turns it into UI state. It reads the
 * card id from the bundle, fetches the first sub card and the logical card, and stores them with
 * the virtual-card flag on the view model. The navigation actions read those fields, so this has
 * to run before them. It then sets the title and the visibility and availability flags in one
 * state update, requests the card's security settings, copies four toggles into the state and ends
 * loading.
 */
package de.talrato.c24.payment.profile.securitysettings.viewmodel

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.data.banking.card.CardIssuerSource
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus
import de.talrato.c24.base.exceptions.UnhandledHttpException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.payment.profile.securitysettings.CardSecuritySettingsFragmentArgs
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

internal class LoadCardSettingsAction(
    private val args: Bundle,
    private val viewModel: CardSecuritySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(args: Bundle, viewModel: CardSecuritySettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(args, viewModel)


    suspend operator fun invoke() {
        // The id is kept on the view model so the navigation actions in this package can read it
        // later.
        val cardId = CardSecuritySettingsFragmentArgs.fromBundle(args).logicalCardId
        viewModel.cardId = cardId
        // Only the first sub card is kept. An empty list leaves physicalCard null, which skips
        // every feature flag below and makes the PIN change and reveal navigations do nothing.
        viewModel.physicalCard = viewModel.cardRepository.fetchSubCards(cardId).firstOrNull()
        viewModel.logicalCard = viewModel.getLogicalCardDataUseCase.cardRepository.getLogicalCard(cardId)
        // True only for a non-null card marked virtual, so a null card counts as false. The flag
        // picks the title and hides the ATM, contactless, magnet stripe and PIN rows.
        viewModel.cardLoaded = viewModel.physicalCard?.isVirtualCard == true

        fun isFeatureEnabled(feature: FeatureEnum): Boolean {
            // Returns true only when the config reports the feature as neither visible nor
            // blocked; every other combination gives false.
            if (viewModel.get<AppConfigRepository>().run { !isFeatureVisible(feature) && !isFeatureBlocked(feature) }) {
                return true
            } else {
                return false
            }
        }

        val isCardLoaded = viewModel.cardLoaded
        val logicalCard = viewModel.logicalCard
        viewModel.uiState.update { state ->
            val physicalCard = viewModel.physicalCard
            val cardFeatures = physicalCard?.features
            val additionalFeatures = physicalCard?.parentFeatures
            val screenTitle = if (isCardLoaded) {
                viewModel.getApp().getString(R.string.c24_virtual_card)
            } else {
                viewModel.getApp().getString(R.string.c24_mastercard)
            }

            // Feature flags are only derived when both feature lists of the card are known
            if (cardFeatures != null && additionalFeatures != null) {
                // A feature found in either the card's own list or its parent list counts as
                // present.
                val features = cardFeatures + additionalFeatures

                val isContactlessPaymentAvailable =
                    features.contains(CardFeatureEnum.CONTACTLESS) && isFeatureEnabled(FeatureEnum.CardMagstripeContactless)
                val isContactlessPaymentVisible =
                    !isCardLoaded && isFeatureEnabled(FeatureEnum.CardMagstripeContactless)
                val isMagnetStripeVisible =
                    !isCardLoaded && isFeatureEnabled(FeatureEnum.CardMagstripeContactless)
                val isMagnetStripeAvailable = features.contains(CardFeatureEnum.MAGSTRIPE)
                // PIN change and PIN reveal are split by issuer: for a non-virtual card with the
                // flag on, PAYMENTOLOGY shows reveal, and any other source, or a null logical
                // card, shows change.
                val isCardPinChangeVisible = !isCardLoaded && isFeatureEnabled(FeatureEnum.CardPinChange)
                        && logicalCard?.cardSource != CardIssuerSource.PAYMENTOLOGY
                // An active card counts as available even without PIN_CHANGE in its features.
                val isCardPinChangeAvailable = features.contains(CardFeatureEnum.PIN_CHANGE)
                        || viewModel.physicalCard?.cardStatus == PhysicalCardStatus.Active
                val isCardPinRevealVisible = !isCardLoaded && isFeatureEnabled(FeatureEnum.CardPinChange)
                        && logicalCard?.cardSource == CardIssuerSource.PAYMENTOLOGY

                state.copy(
                    screenTitle = screenTitle,
                    isCardPinChangeAvailable = isCardPinChangeAvailable,
                    isCardPinChangeVisible = isCardPinChangeVisible,
                    isCardPinRevealVisible = isCardPinRevealVisible,
                    isCardPinRevealAvailable = features.contains(CardFeatureEnum.PIN_CHANGE),
                    isCardLimitAvailable = features.contains(CardFeatureEnum.LIMIT),
                    isOnlinePaymentAvailable = features.contains(CardFeatureEnum.INTERNET),
                    isShopsPaymentAvailable = features.contains(CardFeatureEnum.POS),
                    isATMVisible = !isCardLoaded,
                    isATMAvailable = features.contains(CardFeatureEnum.ATM),
                    isContactlessPaymentVisible = isContactlessPaymentVisible,
                    isContactlessPaymentAvailable = isContactlessPaymentAvailable,
                    isMagnetStripeAvailable = isMagnetStripeAvailable,
                    isMagnetStripeVisible = isMagnetStripeVisible,
                    isWorldPaymentAvailable = features.contains(CardFeatureEnum.WORLDWIDE) || features.contains(
                        CardFeatureEnum.EUROPE
                    )
                )
            } else {
                // Without both lists only the title changes, and every flag keeps its previous
                // value.
                state.copy(screenTitle = screenTitle)
            }
        }

        try {
            // The fetches above are outside this try, so their failures propagate. A null result
            // turns all four toggles off.
            val cardSecuritySettings = viewModel.requestCardSecuritySettingsUseCase(cardId)
            viewModel.uiState.update { state ->
                state.copy(
                    isOnlinePaymentTurnedOn = cardSecuritySettings?.ecommerce ?: false,
                    isShopsPaymentTurnedOn = cardSecuritySettings?.pos ?: false,
                    isATMTurnedOn = cardSecuritySettings?.atm ?: false,
                    isContactlessPaymentTurnedOn = cardSecuritySettings?.contactless ?: false
                ).setLoading(false)
            }
        } catch (exception: UnhandledHttpException) {
            // Only this exception is caught: the toggles stay as they were but loading ends. Any
            // other exception escapes with loading still on.
            viewModel.logInfo("[CardSecuritySettingsViewModel] UnhandledHttpException")
            viewModel.uiState.update { state ->
                state.setLoading(false)
            }
        }
    }
}
