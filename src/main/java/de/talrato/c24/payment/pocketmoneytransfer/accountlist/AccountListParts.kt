package de.talrato.c24.payment.pocketmoneytransfer.accountlist

import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.moneytransfer.accountselection.viewmodel.MoneyTransferAccountSelectionHelper
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.TransferAccount

/**
 * A receiver account under the pocket transfer sheet's naming: id, name, the pocket icon, the
 * internal flag, the available balance and the selection (isAvailableRtt).
 */
internal fun MoneyTransferReceiverAccountData(
    id: String?,
    name: String,
    iban: String?,
    bic: String?,
    icon: PocketIconData?,
    falseInternal: Boolean,
    hasPocket: Boolean,
    productType: PocketType?,
    sharedAccountOwnerName: String?,
    availableBalance: String?,
    isAvailableRtt: Boolean,
    isOwnerOrAuthorised: Boolean,
    accountType: AccountType?,
): MoneyTransferReceiverAccountData = MoneyTransferReceiverAccountData(
    accountNumber = id,
    accountName = name,
    iban = iban,
    isInternal = falseInternal,
    isPocket = hasPocket,
    pocketType = productType,
    pocketIconData = icon,
    sharedAccountOwnerName = sharedAccountOwnerName,
    isSelected = isAvailableRtt,
    isOwner = isOwnerOrAuthorised,
    type = accountType,
    amount = availableBalance,
    bic = bic,
)

/** The texts (plurals) the helper's group titles come from. */
internal val MoneyTransferAccountSelectionHelper.resourceProvider: PluralStringResources
    get() = textProvider

/** The user's own accounts among [accounts]. */
internal fun MoneyTransferAccountSelectionHelper.ownAccounts(accounts: List<TransferAccount>): ArrayList<TransferAccount> =
    ownAccounts(ArrayList(accounts))

/** The accounts shared with the user among [accounts]. */
internal fun MoneyTransferAccountSelectionHelper.sharedAccounts(accounts: List<TransferAccount>): ArrayList<TransferAccount> =
    sharedAccounts(ArrayList(accounts))

/** The external accounts among [accounts]. */
internal fun MoneyTransferAccountSelectionHelper.externalAccounts(accounts: List<TransferAccount>): ArrayList<TransferAccount> =
    externalAccounts(ArrayList(accounts))
