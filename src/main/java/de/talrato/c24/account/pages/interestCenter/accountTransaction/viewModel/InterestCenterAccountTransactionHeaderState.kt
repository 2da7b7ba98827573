/*
 * Holds everything the account header needs: the account's name, icon, type, formatted gross
 * interest, optional formatted tax text, chip colour and blur flag.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccountType
import de.talrato.c24.base.pockets.data.PocketColor

data class InterestCenterAccountTransactionHeaderState(
    val accountName: String,
    val iconKey: String,
    val iconColor: PocketColor?,
    val iconUrl: String,
    val accountType: InterestCenterAccountType,
    val interestReceivedGross: String,
    val interestReceivedTaxes: String?,
    val chipColor: Int? = null,
    val blurEnabled: Boolean
) {
    /**
     * The names the header view binding reads.
     */
    val accountLogo: String get() = iconUrl
    /**
     * Each alias just returns the matching constructor value, so changing a property changes what
     * the binding shows under both names.
     */
    val icon: String get() = iconKey
    val color: PocketColor? get() = iconColor
    val tax: String? get() = interestReceivedTaxes
    val isBlurred: Boolean get() = blurEnabled
    val taxChipColor: Int? get() = chipColor
    val balance: String get() = interestReceivedGross
}
