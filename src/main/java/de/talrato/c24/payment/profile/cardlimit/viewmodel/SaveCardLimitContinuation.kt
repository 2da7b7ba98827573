/*
 * Saves one card limit. It sends the amount for the given limit type to the security settings
 * repository, then stores the amount in the view model field for that type and emits a one-shot
 * limit event. sliderState stays true during the request and is reset in finally.
 */
package de.talrato.c24.payment.profile.cardlimit.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitType
import kotlinx.coroutines.CoroutineScope

class SaveCardLimitContinuation(
    private val viewModel: CardLimitViewModel,
    private val limitType: CardLimitType,
    private val amount: Int
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.sliderState.setValueOnMainThread(true)
            val logicalCardId = viewModel.logicalCardData.entityId

            viewModel.cardSecuritySettingsUseCase.cardSecuritySettingsRepository.updateCardLimitSettings(amount, limitType.value, logicalCardId)

            // Covers all three limit types, and the matching field is updated only after the
            // repository call returns without throwing.
            when (limitType) {
                CardLimitType.POS -> viewModel.saveState.setValueOnMainThread(amount)
                CardLimitType.ECOMMERCE -> viewModel.resultState.setValueOnMainThread(amount)
                CardLimitType.ATM -> viewModel.validationState.setValueOnMainThread(amount)
            }
            viewModel.limitEvent.setValueOnMainThread(ConsumableValue(Unit))
        } catch (e: BaseResponseException) {
            // On this path the stored amount stays unchanged, and postLimitEvent is called with
            // the same limit type in place of the consumable event.
            viewModel.logInfo(scope::class.simpleName + e.message)
            viewModel.postLimitEvent(limitType = limitType)
        } finally {
            viewModel.sliderState.setValueOnMainThread(false)
        }
    }
}
