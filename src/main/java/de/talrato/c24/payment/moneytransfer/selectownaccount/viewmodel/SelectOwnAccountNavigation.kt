package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType

/**
 * The pocket amount screen under the names this view model passes: [transferType] is the pocket
 * direction and [flowType] the money transfer flow it belongs to.
 */
internal fun AppNavigator.navigateToPocketMoneyTransferAmountFromMoneyTransfer(
    pocket: PocketEntity,
    otherAccountNumber: String?,
    transferType: PocketMoneyTransferType,
    flowType: TransferType,
    accountState: AccountState?,
    entryPoint: PocketMoneyTransferEntryPoint,
) = navigateToPocketMoneyTransferAmountFromMoneyTransfer(
    transactionPocket = pocket,
    preselectedAccountNumber = otherAccountNumber,
    pocketTransferType = transferType,
    transferType = flowType,
    state = accountState,
    entryPoint = entryPoint,
)
