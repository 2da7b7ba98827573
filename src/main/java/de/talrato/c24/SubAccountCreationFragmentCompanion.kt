package de.talrato.c24

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.ArgumentsNavDirections

/**
 * Directions out of the sub-account creation.
 */
class SubAccountCreationFragmentCompanion private constructor() {

    companion object {
        /** The companion itself, under the name of its compiled field. */
        val companion: Companion
            get() = this

        /** Into the money transfer of [transferType], pre-filled with what is known (under the start screen's argument names). */
        fun createMoneyTransferAction(
            transferType: TransferType,
            receiver: String? = null,
            iban: String? = null,
            usageText: String? = null,
            startedFrom: MoneyTransferStartAction? = null,
            startMoneyTransferFromDetails: Boolean = false,
        ): NavDirections = ArgumentsNavDirections(
            R.id.action_navigateToMoneyTransferOverviewFragment,
            bundleOf("transferType" to transferType, "recipient" to receiver, "iban" to iban, "usageText" to usageText, "moneyTransferStartAction" to startedFrom, "startMoneyTransferFromDetails" to startMoneyTransferFromDetails),
        )
    }
}
