package de.talrato.c24.payment.chargeback.usecase

import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import de.talrato.c24.payment.chargeback.data.ChargebackSaveData
import de.talrato.c24.payment.chargeback.data.ChargebackViewTypeEnum
import de.talrato.c24.payment.chargeback.screen.ChargebackScreenUiState
import javax.inject.Inject

/**
 * Exposes the injected repository to callers; holds no logic.
 */
class ChargebackRepositoryUseCaseB @Inject constructor(
    val chargebackRepository: ChargebackRepository,
) {
    /**
     * Stores the answer of one screen from its state: the first option that is selected or is an amount input,
     * with every "%s" of an amount input's report value replaced by the entered amount, under the screen's own
     * report key. A screen without such an option (the free-text complaint) stores nothing.
     */
    suspend fun saveChargebackData(screenName: ChargebackScreenNameEnum, uiState: ChargebackScreenUiState) {
        val selected = uiState.chargebackData.find { option ->
            option.isSelected == true || option.type == ChargebackViewTypeEnum.BUTTON
        } ?: return
        val reportKey = chargebackRepository.runChargebackUseCase().find { it.screenName == screenName }?.reportKey
        val reportValue = when (selected.type) {
            ChargebackViewTypeEnum.BUTTON -> selected.reportValue?.replace("%s", uiState.amount?.toString().orEmpty())
            else -> selected.reportValue
        }
        chargebackRepository.saveChargebackData(
            screenName,
            ChargebackSaveData(
                label = selected.title,
                reportKey = reportKey,
                reportValue = reportValue,
                bulletPoints = selected.bulletPoints,
            ),
        )
    }
}
