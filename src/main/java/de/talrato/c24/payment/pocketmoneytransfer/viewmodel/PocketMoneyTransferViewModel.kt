/*
 * Holds the pocket money transfer being built across screens as one mutable
 * PocketMoneyTransferData and publishes it through transferState after every change. Both update
 * methods create the data object lazily, so either can be called first. They then copy in only the
 * arguments that are non-null, letting callers change a few fields without touching the rest.
 * onRestoreInstanceState seeds the object from a saved Bundle only while nothing has been set yet.
 */
package de.talrato.c24.payment.pocketmoneytransfer.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.entrypoints.PlannedTransactionSettingsData
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferType
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferCounterpart
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

class PocketMoneyTransferViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * This is the same instance that transferState carries, so changing it directly alters what
     * observers hold without notifying them.
     */
    var transferData: PocketMoneyTransferData? = null
    val transferState = MutableLiveData<PocketMoneyTransferData>()

    fun updatePlannedTransfer(
        transactionPocket: PocketEntity? = null,
        plannedTransactionSettingsData: PlannedTransactionSettingsData? = null,
        selectableAccountList: List<PocketMoneyTransferCounterpart>? = null,
        entryPoint: PocketMoneyTransferEntryPoint? = null,
        transactionCounterpart: PocketMoneyTransferCounterpart? = null
    ) {
        if (transferData == null) {
            transferData = PocketMoneyTransferData()
        }
        // A null argument means keep the current value, so this method can never clear a field
        // back to null.
        transactionPocket?.let { transferData?.transactionPocket = it }
        plannedTransactionSettingsData?.let { transferData?.plannedTransactionSettingsData = it }
        selectableAccountList?.let { transferData?.selectableAccountList = it }
        entryPoint?.let { transferData?.entryPoint = it }
        transactionCounterpart?.let { transferData?.transactionCounterpart = it }
        // setValue must run on the main thread, and observers get the same object every time, not
        // a copy.
        transferState.value = transferData
    }

    fun updateTransferSettings(
        transferType: PocketMoneyTransferType? = null,
        recipientName: String? = null,
        pocketMoneyTransferType: TransferType? = null,
        comesFromOverview: Boolean? = null,
        dailyPaymentOrderLimit: DailyPaymentOrderLimit? = null
    ) {
        if (transferData == null) {
            transferData = PocketMoneyTransferData()
        }
        // The TransferType parameter pocketMoneyTransferType fills transferType, and the
        // PocketMoneyTransferType parameter transferType fills pocketTransferType two lines below.
        pocketMoneyTransferType?.let { transferData?.transferType = pocketMoneyTransferType }
        recipientName?.let { transferData?.recipientName = it }
        transferType?.let { transferData?.pocketTransferType = it }
        comesFromOverview?.let { transferData?.comesFromOverview = it }
        dailyPaymentOrderLimit?.let { transferData?.dailyPaymentOrderLimit = it }
        transferState.value = transferData
    }

    fun onRestoreInstanceState(bundle: Bundle?) {
        bundle?.let {
            val dataFromSavedState =
                bundle.getParcelable<PocketMoneyTransferData?>(POCKETMONEYTRANSFER_DATA)
            dataFromSavedState?.let {
                // Restored data is adopted only when no data exists yet, so anything built by an
                // earlier update call takes precedence over the Bundle.
                if (transferData == null) {
                    transferData = dataFromSavedState
                    transferState.value = transferData
                }
            }
        }
    }

    companion object {
        private const val POCKETMONEYTRANSFER_DATA = "PocketMoneyTransferData"
    }
}
