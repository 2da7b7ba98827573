/*
 * Turns the repository's partner list flow into a flow of the single partner with the given id.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.useCase

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal operator fun CashbackPartnerFlowUseCase.invoke(partnerId: Int): Flow<CashbackPartnerEntity?> = flow {
    // Each list emission gives one emission, which is null when the list is null or holds no
    // matching id.
    cashbackRepository.getPartnersFlow().collect { partners ->
        emit(partners?.firstOrNull { it.id == partnerId })
    }
}
