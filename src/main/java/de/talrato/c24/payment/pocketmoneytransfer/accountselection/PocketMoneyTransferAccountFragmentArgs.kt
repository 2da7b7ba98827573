/*
 * Holds the fragment's four typed arguments as a NavArgs data class, so equality and copy cover
 * all four. fromBundle hands all checking to PocketMoneyTransferAccountArgsFactory and throws
 * whatever that factory throws.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType

data class PocketMoneyTransferAccountFragmentArgs(
    val transactionPocket: PocketEntity,
    val pocketTransferType: PocketMoneyTransferType,
    val transferType: TransferType,
    val entryPoint: PocketMoneyTransferEntryPoint
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PocketMoneyTransferAccountFragmentArgs =
            PocketMoneyTransferAccountArgsFactory.createArgs(bundle)
    }
}
