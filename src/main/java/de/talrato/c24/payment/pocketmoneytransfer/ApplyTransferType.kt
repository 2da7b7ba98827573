/*
 * When a transfer type is given, marks it visible, loads counterparts only if the pocket entity is
 * non-null, then marks the type hidden again; a null type does nothing.
 */
package de.talrato.c24.payment.pocketmoneytransfer

import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType

internal suspend fun PocketMoneyTransferViewModel.applyTransferType(viewModel: PocketMoneyTransferViewModel, type: PocketMoneyTransferType?, entity: PocketEntity?, recipientName: String) {
    if (type != null) {
        viewModel.setTypeVisibility(type, true)
        entity?.let { viewModel.loadCounterparts(entity, recipientName) }
        viewModel.setTypeVisibility(type, false)
    }
}
