/*
 * Looks up one chargeback screen. It fetches every screen definition from the repository, copies
 * each into ChargebackScreenData with its nested ChargebackData entries, and returns the first one
 * whose screenName matches. The overload that takes arguments passes on their destination screen
 * and turns a missing match into a ChargebackException.
 */
package de.talrato.c24.payment.chargeback.usecase

import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.base.enums.ChargebackScreenNameEnum
import de.talrato.c24.payment.chargeback.data.ChargebackException
import de.talrato.c24.payment.chargeback.data.ChargebackData
import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import de.talrato.c24.payment.chargeback.data.ChargebackScreenData
import javax.inject.Inject

class FindChargebackByScreenUseCase @Inject constructor(
    private val chargebackRepository: ChargebackRepository
) {
    suspend fun findChargebackByScreen(
        screenName: ChargebackScreenNameEnum
    ): ChargebackScreenData? {
        // Nothing is cached here, so each lookup calls the repository again.
        val items = chargebackRepository.runChargebackUseCase()
        // Every item is mapped before find picks one. With duplicate screen names the earliest
        // wins, and an empty list or no match returns null. A null title becomes an empty string
        // through orEmpty.
        return items
            .map { receivedItem ->
                ChargebackScreenData(
                    screenName = receivedItem.screenName,
                    screenTitle = receivedItem.screenTitle,
                    reportKey = receivedItem.reportKey,
                    data = receivedItem.data.map { chargeback ->
                        ChargebackData(
                            id = chargeback.id,
                            title = chargeback.title.orEmpty(),
                            type = chargeback.type,
                            destinationScreen = chargeback.destinationScreen,
                            reportValue = chargeback.reportValue,
                            bulletPoints = chargeback.bulletPoints
                        )
                    }
                )
            }.find { it.screenName == screenName }
    }

    /**
     * The screen the arguments lead to; a screen the server does not know throws ChargebackException.
     */
    suspend fun findChargebackByScreen(data: ChargebackArgumentData): ChargebackScreenData =
        findChargebackByScreen(data.destinationScreen)
            ?: throw ChargebackException("[FindChargebackByScreenUseCase] no screen ${data.destinationScreen}")
}
