/*
 * Holds the amount screen's navigation arguments as a value object. All four typed fields are
 * nullable, yet fromBundle only succeeds when their keys are present; preselectedAccountNumber
 * defaults to null.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import kotlin.jvm.JvmStatic

data class PocketMoneyTransferAmountFragmentArgs(
    val transactionPocket: PocketEntity?,
    val pocketTransferType: PocketMoneyTransferType?,
    val transferType: TransferType?,
    val entryPoint: PocketMoneyTransferEntryPoint?,
    val preselectedAccountNumber: String? = null,
) : NavArgs {


    companion object {

        /**
         * JvmStatic exposes fromBundle as a static method to Java callers; the parsing and its
         * exceptions live in PocketMoneyTransferAmountArgsParser.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketMoneyTransferAmountFragmentArgs = PocketMoneyTransferAmountArgsParser.parseArgs(bundle)
    }
}
