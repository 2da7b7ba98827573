/*
 * Rebuilds a MoneyTransferData from a Parcel by reading values in exactly the order writeToParcel
 * wrote them, then passing them to the constructor by position. Each presence marker decides
 * whether a value is read or left null. Nested types are restored through their own creators, or
 * through parcelableCreator for the receiver types.
 */
package de.talrato.c24.payment.moneytransfer.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

internal class MoneyTransferDataCreator : Parcelable.Creator<MoneyTransferData> {
  override fun createFromParcel(parcel: Parcel): MoneyTransferData {
    // A 0 marker means the list was null; otherwise the next int is its size, and that many
    // entries follow.
    val senderAccountList: List<MoneyTransferSenderAccountData>?
    if (parcel.readInt() == 0) {
      senderAccountList = null
    } else {
      val size = parcel.readInt()
      val list = ArrayList<MoneyTransferSenderAccountData>(size)
      var index = 0
      // The loop runs until index equals size, so a size of 0 gives an empty list rather than
      // null.
      while (index != size) {
        list.add(MoneyTransferSenderAccountData.CREATOR.createFromParcel(parcel))
        index++
      }
      senderAccountList = list
    }
    val senderAccountData: MoneyTransferSenderAccountData?
    if (parcel.readInt() == 0) {
      senderAccountData = null
    } else {
      senderAccountData = MoneyTransferSenderAccountData.CREATOR.createFromParcel(parcel)
    }
    val receiverAccountList: List<MoneyTransferReceiverAccountData>?
    if (parcel.readInt() == 0) {
      receiverAccountList = null
    } else {
      val size = parcel.readInt()
      val list = ArrayList<MoneyTransferReceiverAccountData>(size)
      var index = 0
      while (index != size) {
        // Receiver entries are rebuilt through parcelableCreator, which finds that type's CREATOR.
        list.add(parcelableCreator<MoneyTransferReceiverAccountData>().createFromParcel(parcel))
        index++
      }
      receiverAccountList = list
    }
    val receiverAccountData: MoneyTransferReceiverAccountData?
    if (parcel.readInt() == 0) {
      receiverAccountData = null
    } else {
      receiverAccountData = parcelableCreator<MoneyTransferReceiverAccountData>().createFromParcel(parcel)
    }
    // transferType was written with writeParcelable, so it is read with a class loader to resolve
    // the stored class name; a null written there comes back as null.
    val transferType: TransferType? = parcel.readParcelable<TransferType?>(MoneyTransferData::class.java.classLoader)
    val balanceInfo: MoneyTransferBalance?
    if (parcel.readInt() == 0) {
      balanceInfo = null
    } else {
      balanceInfo = MoneyTransferBalance.CREATOR.createFromParcel(parcel)
    }
    val moneyTransferErrorType: AccountBalanceStatus?
    if (parcel.readInt() == 0) {
      moneyTransferErrorType = null
    } else {
      // valueOf throws IllegalArgumentException if the stored name matches no constant.
      moneyTransferErrorType = AccountBalanceStatus.valueOf(parcel.readString())
    }
    val comesFromOverview: Boolean
    // Booleans travel as ints, and any nonzero value reads as true.
    comesFromOverview = parcel.readInt() != 0
    val amount: Double
    amount = parcel.readDouble()
    val note = parcel.readString()
    val frequency: Frequency?
    if (parcel.readInt() == 0) {
      frequency = null
    } else {
      frequency = Frequency.valueOf(parcel.readString())
    }
    val frequencyStartDate: Date
    // The non-null cast matches the non-null start date field; the end date below uses a nullable
    // cast because it may have been written as null.
    frequencyStartDate = parcel.readSerializable() as Date
    val frequencyEndDate: Date?
    frequencyEndDate = parcel.readSerializable() as Date?
    val startDateChanged: Boolean
    startDateChanged = parcel.readInt() != 0
    val instantPaymentData: InstantPaymentData?
    if (parcel.readInt() == 0) {
      instantPaymentData = null
    } else {
      instantPaymentData = InstantPaymentData.CREATOR.createFromParcel(parcel)
    }
    val giniExtractions: Map<String, net.melviren.android.capture.network.model.i?>?
    if (parcel.readInt() == 0) {
      giniExtractions = null
    } else {
      val size = parcel.readInt()
      val map = LinkedHashMap<String, net.melviren.android.capture.network.model.i?>(size)
      var index = 0
      while (index != size) {
        // Keys and values are read in turn, matching the writer, and LinkedHashMap keeps the
        // entries in the order they were written.
        map.put(parcel.readString(),
          parcel.readParcelable<net.melviren.android.capture.network.model.i>(MoneyTransferData::class.java.classLoader))
        index++
      }
      giniExtractions = map
    }
    val giniUuid: String?
    giniUuid = parcel.readString()
    // Arguments are positional, so they must follow the constructor's parameter order as well as
    // the parcel order.
    return MoneyTransferData(senderAccountList, senderAccountData, receiverAccountList, receiverAccountData, transferType,
        balanceInfo, moneyTransferErrorType, comesFromOverview, amount, note, frequency, frequencyStartDate,
        frequencyEndDate, startDateChanged, instantPaymentData, giniExtractions, giniUuid)
  }

  /**
   * Returns an array of the requested size with every slot null, as Parcelable.Creator requires
   * for typed arrays.
   */
  override fun newArray(size: Int): Array<MoneyTransferData?> {
    return arrayOfNulls<MoneyTransferData?>(size)
  }
}
