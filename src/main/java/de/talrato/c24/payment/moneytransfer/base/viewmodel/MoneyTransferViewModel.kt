/*
 * Holds a single MoneyTransferData shared across the steps of a money transfer and republishes it
 * after every change. Each setter first creates the object if none exists, then copies over only
 * the arguments that are not null. Passing null therefore never clears a field. Finally the setter
 * sets the same instance on transferDataLiveData. onRestoreInstanceState adopts saved data from a
 * bundle only while nothing is held in memory.
 */
package de.talrato.c24.payment.moneytransfer.base.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus
import java.util.Date
import net.melviren.android.capture.network.model.i

class MoneyTransferViewModel(app: Application) : AndroidViewModel(app) {
    private var moneyTransferData: MoneyTransferData? = null

    /**
     * Every setter sets the held object itself on this LiveData. Because it uses value, the
     * setters must be called on the main thread.
     */
    val transferDataLiveData = MutableLiveData<MoneyTransferData>()

    /** The current transfer data, or null before any setter or restore created it. */
    var transferData: MoneyTransferData?
        get() = moneyTransferData
        set(value) {
            // Assigns without publishing on transferDataLiveData, unlike the setters below.
            moneyTransferData = value
        }

    /**
     * Called at the start of every setter, which is why their later safe calls never skip the
     * assignment.
     */
    fun ensureTransferData() {
        if (moneyTransferData == null) {
            moneyTransferData = MoneyTransferData()
        }
    }

    fun setTransferData(
        senderAccountList: List<MoneyTransferSenderAccountData>? = null,
        senderAccountData: MoneyTransferSenderAccountData? = null,
        receiverAccountList: List<MoneyTransferReceiverAccountData>? = null,
        receiverAccountData: MoneyTransferReceiverAccountData? = null,
    ) {
        ensureTransferData()
        senderAccountList?.let { moneyTransferData?.senderAccountList = senderAccountList }
        senderAccountData?.let { moneyTransferData?.senderAccountData = senderAccountData }
        receiverAccountList?.let { moneyTransferData?.receiverAccountList = receiverAccountList }
        receiverAccountData?.let { moneyTransferData?.receiverAccountData = receiverAccountData }
        transferDataLiveData.value = moneyTransferData
    }

    fun setExtraParams(extraParams: Map<String, i?>? = null, giniUuid: String? = null) {
        ensureTransferData()
        extraParams?.let { moneyTransferData?.giniExtractions = it }
        giniUuid?.let { moneyTransferData?.giniUuid = it }
        transferDataLiveData.value = moneyTransferData
    }

    /**
     * Both balanceInfo and balance write balanceInfo, and balance is applied later, so balance
     * wins when both are passed. Likewise moneyTransferErrorType wins over accountBalanceStatus.
     * The note is stored as a String.
     */
    fun setTransferDetails(
        transferType: TransferType? = null,
        balance: MoneyTransferBalance? = null,
        comesFromOverview: Boolean? = null,
        moneyTransferErrorType: AccountBalanceStatus? = null,
        amount: Double? = null,
        note: CharSequence? = null,
        instantPaymentData: InstantPaymentData? = null,
        balanceInfo: MoneyTransferBalance? = null,
        accountBalanceStatus: AccountBalanceStatus? = null,
    ) {
        ensureTransferData()
        balanceInfo?.let { moneyTransferData?.balanceInfo = it }
        accountBalanceStatus?.let { moneyTransferData?.moneyTransferErrorType = it }
        transferType?.let { moneyTransferData?.transferType = transferType }
        balance?.let { moneyTransferData?.balanceInfo = balance }
        comesFromOverview?.let { moneyTransferData?.comesFromOverview = comesFromOverview }
        moneyTransferErrorType?.let { moneyTransferData?.moneyTransferErrorType = moneyTransferErrorType }
        amount?.let { moneyTransferData?.amount = amount }
        note?.let { moneyTransferData?.note = note.toString() }
        instantPaymentData?.let { moneyTransferData?.instantPaymentData = it }
        transferDataLiveData.value = moneyTransferData
    }

    fun setSchedule(
        frequency: Frequency? = null,
        startDate: Date? = null,
        endDate: Date? = null,
        onStartDateSelected: Boolean? = null,
    ) {
        ensureTransferData()
        frequency?.let { moneyTransferData?.frequency = frequency }
        startDate?.let { moneyTransferData?.frequencyStartDate = startDate }
        endDate?.let { moneyTransferData?.frequencyEndDate = endDate }
        // Stored as startDateChanged, the flag that updateScheduleDate in the base view model
        // reads and clears.
        onStartDateSelected?.let { moneyTransferData?.startDateChanged = onStartDateSelected }
        transferDataLiveData.value = moneyTransferData
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val data = it.getParcelable<MoneyTransferData>(MONEY_TRANSFER_DATA_KEY)
            // Restoring while data is already held leaves that data untouched, so in-memory edits
            // win over the bundle.
            if (data != null && moneyTransferData == null) {
                moneyTransferData = data
                transferDataLiveData.value = moneyTransferData
            }
        }
    }

    companion object {
        /**
         * The bundle key read on restore.
         */
        private const val MONEY_TRANSFER_DATA_KEY = "MoneyTransferData"
    }
}
