package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel

import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.banking.card.PhysicalCardStatus

/**
 * The placeholder virtual card the server lists (status Mocked) before a virtual card was
 * ordered; its logical card id, sub type, design and type start the first virtual card order.
 * Throws NoSuchElementException when the stored cards hold none.
 */
internal suspend fun CardRepository.getMockedVirtualCard(): PhysicalCardDataEntity =
    getAllCards().first { it.isVirtualCard && it.cardStatus == PhysicalCardStatus.Mocked }
