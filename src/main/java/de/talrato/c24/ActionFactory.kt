/*
 * Supplies companion functions that build navigation direction objects, so callers don't call the
 * direction constructors themselves. The private constructor means the class is never instantiated
 * and acts only as a namespace.
 */
package de.talrato.c24

import de.talrato.c24.base.enums.MoneyTransferStartAction
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint

class ActionFactory private constructor() {

    companion object {

        fun navigateToBalanceAlarm(
            accountNumber: String? = null,
            entryPoint: BalanceAlarmEntryPoint? = null,
        ) =
            ActionNavigateToBalanceAlarm(
                accountNumber = accountNumber,
                entryPoint = entryPoint,
            )

        /**
         * Arguments are passed by position, with null in the sixth and eighth slots, so they must
         * stay in the constructor's parameter order. Swapping two String? values would still
         * compile. comesFromAccountPayIn has a default but sits before required parameters, so a
         * caller can only skip it by using named arguments.
         */
        fun navigateToMoneyTransferStart(
            transferType: TransferType,
            recipient: String?,
            iban: String?,
            comesFromAccountPayIn: Boolean = false,
            preselectedAccountNumber: String?,
            moneyTransferStartAction: MoneyTransferStartAction?,
        ) =
            ActionNavigateToMoneyTransferStartFragment(
                transferType,
                recipient,
                iban,
                comesFromAccountPayIn,
                preselectedAccountNumber,
                null,
                moneyTransferStartAction,
                null,
            )
    }
}
