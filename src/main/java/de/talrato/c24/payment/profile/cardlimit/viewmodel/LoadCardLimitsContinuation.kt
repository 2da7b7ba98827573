/*
 * Fills the card limit screen. It reads the logical card id from the fragment arguments, fetches
 * the card and then its security settings, and publishes slider data, formatted amounts and raw
 * limits into the view model's LiveData fields. The ATM, POS and e-commerce flags come from the
 * card's feature set before the settings request. Missing settings or a BaseResponseException pop
 * the back stack, and the exception path waits one second first.
 */
package de.talrato.c24.payment.profile.cardlimit.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.navigation.popBackStackTo
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.banking.card.CardFeatureEnum
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.payment.profile.cardlimit.CardLimitFragmentArgs
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitSliderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadCardLimitsContinuation(
    private val viewModel: CardLimitViewModel,
    private val arguments: Bundle
) {
    suspend fun invoke(scope: CoroutineScope) {
        val logicalCardId = CardLimitFragmentArgs.fromBundle(arguments).logicalCardId
        // If the repository returns null, it logs at INFO level and returns before any state is
        // touched, so logicalCardData keeps its previous value and sliderState is never set.
        viewModel.logicalCardData = viewModel.cardRepository.unblockCard(logicalCardId) ?: run {
            viewModel.logToCrashReporting(
                message = "[CardLimitViewModel] Logical card is is null",
                crashReportLevel = CrashReportLevel.INFO
            )
            return
        }
        viewModel.dialogState.value = "20.000"
        val cardToSetScreenDescription = viewModel.logicalCardData
        // isVirtualCard is evaluated only when cardType is non-null, so a null type falls to the
        // else branch, and isSaving is set to true only for virtual cards.
        if (cardToSetScreenDescription.cardType?.isVirtualCard(cardToSetScreenDescription.cardSubType) == true) {
            viewModel.isSaving.value = true
            viewModel.confirmEvent.value = viewModel.app.getString(R.string.c24_virtual_card)
        } else {
            viewModel.confirmEvent.value = viewModel.app.getString(R.string.c24_mastercard)
        }

        val currentCard = viewModel.logicalCardData
        viewModel.isAtmEnabled.value = currentCard.features.contains(CardFeatureEnum.ATM_LIMIT)
        viewModel.isPosEnabled.value = currentCard.features.contains(CardFeatureEnum.POS_LIMIT)
        viewModel.isEcommerceEnabled.value = currentCard.features.contains(CardFeatureEnum.ECOM_LIMIT)
        try {
            // Set before the request so that the finally block can reset it on every path,
            // including the early navigation paths.
            viewModel.sliderState.setValueOnMainThread(true)
            val response = viewModel.cardSecuritySettingsRepository.getSecuritySettings(viewModel.logicalCardData.entityId)
            // Navigates back when no settings are returned
            response?.let { cardSettings ->

                val posLimitSliderMaxData: Int = response.maxPosVolume?.toInt() ?: 10000
                val posLimitSliderCurrentData = cardSettings.posVolume

                val atmLimitSliderMaxData: Int = response.maxAtmVolume?.toInt() ?: 2500
                val atmLimitSliderCurrentData = cardSettings.atmVolume

                val ecommerceLimitSliderMaxData: Int = response.maxEcommerceVolume?.toInt() ?: 10000
                val ecommerceLimitSliderCurrentData = cardSettings.ecommerceVolume

                // For example, a null maxAtmVolume with an atmVolume of 500 gives atmMaxLimit 2500
                // and atmActualLimit 500.
                viewModel.saveEvent.setValueOnMainThread(
                    CardLimitSliderData(
                        posLimitSliderCurrentData,
                        posLimitSliderMaxData,
                        atmLimitSliderCurrentData,
                        atmLimitSliderMaxData,
                        ecommerceLimitSliderCurrentData,
                        ecommerceLimitSliderMaxData
                    )
                )

                // Each of the three blocks writes a formatted text into one field and the raw
                // amount into another, and a null volume leaves both fields untouched.
                cardSettings.posVolume?.let { posVolume ->
                    viewModel.screenState.setValueOnMainThread(
                        viewModel.app.getString(R.string.card_limit_amount_place_holder, posVolume.formatAmountDefault()))
                    viewModel.saveState.setValueOnMainThread(posVolume)
                }

                cardSettings.atmVolume?.let { atmVolume ->
                    viewModel.loadingState.setValueOnMainThread(
                        viewModel.app.getString(R.string.card_limit_amount_place_holder, atmVolume.formatAmountDefault()))
                    viewModel.validationState.setValueOnMainThread(atmVolume)
                }

                cardSettings.ecommerceVolume?.let { ecomVolume ->
                    viewModel.errorState.setValueOnMainThread(
                        viewModel.app.getString(R.string.card_limit_amount_place_holder, ecomVolume.formatAmountDefault()))
                    viewModel.resultState.setValueOnMainThread(ecomVolume)
                }
                // Makes the let block return Unit, so the elvis branch runs only when response
                // itself is null.
                Unit
            } ?: viewModel.navigationDelegate.popBackStackTo()
        } catch (e: BaseResponseException) {
            // Only BaseResponseException is caught here, and other exceptions propagate after the
            // finally block has reset sliderState.
            viewModel.logInfo(scope::class.simpleName + e.message)
            // The delay is cancellable, so cancelling the calling coroutine during the pause skips
            // the navigation.
            delay(1000)
            viewModel.navigationDelegate.popBackStackTo()
        } finally {
            viewModel.sliderState.setValueOnMainThread(false)
        }
    }
}
