/*
 * Redeems a promo code for PromoCodeViewModel and writes its shared errorMessage and
 * contactSheetAvailable flows. The CoroutineScope overload ignores its argument, so the action can
 * be passed as a coroutine block. Blank input is rejected before any repository call. The finally
 * block resets contactSheetAvailable whether redemption succeeds, fails or throws.
 */
package de.talrato.c24.signup.pages.account.promotions.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator

/**
 * Redeems the entered promo code and navigates back once it was accepted.
 */
class ApplyPromoCodeAction(
    private val viewModel: PromoCodeViewModel,
    private val promoCode: String,
    private val destination: AppNavigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() = with(viewModel) {
        try {
            tracker.trackMatomoEvent("addCoupon2", "click", "buttonAddCoupon2")
            contactSheetAvailable.value = true

            if (promoCode.isBlank()) {
                // compareAndSet sets the message only while none is shown, so an earlier error
                // stays as it is.
                errorMessage.compareAndSet(null, PromoCodeViewModel.getEmptyCouponMessage(viewModel))
                return@with
            }

            errorMessage.value = null
            val promoCodeResponse = promoCodeRepository.redeemPromoCode(promoCode)
            // A null response counts as invalid, the same as one whose valid is false.
            if (promoCodeResponse?.valid == true) {
                errorMessage.value = null
                promoCodeRepository.storePromoCode(promoCodeResponse)
                destination.popBackStackTo()
            } else {
                errorMessage.compareAndSet(null, PromoCodeViewModel.getInvalidCouponMessage(viewModel))
            }
        } finally {
            contactSheetAvailable.value = false
        }
    }
}
