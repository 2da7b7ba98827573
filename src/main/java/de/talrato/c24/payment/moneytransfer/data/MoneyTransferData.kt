/*
 * Collects the state of one money transfer in progress (sender and receiver accounts, amount,
 * note, schedule, balance, instant-payment choice and extraction results) and writes it into a
 * Parcel. MoneyTransferDataCreator reads the same sequence back, so the two must change together.
 * Most nullable parts are preceded by a 1/0 presence marker, and nested types write their own
 * fields inline.
 */
package de.talrato.c24.payment.moneytransfer.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.enums.AccountBalanceStatus
import java.util.Calendar
import java.util.Date
import net.melviren.android.capture.network.model.i

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later;
 * frequencyStartDate defaults to the moment the object is constructed.
 */
@Suppress("UndocumentedPublicClass")
data class MoneyTransferData(
  var senderAccountList: List<MoneyTransferSenderAccountData>? = null,
  var senderAccountData: MoneyTransferSenderAccountData? = null,
  var receiverAccountList: List<MoneyTransferReceiverAccountData>? = null,
  var receiverAccountData: MoneyTransferReceiverAccountData? = null,
  var transferType: TransferType? = null,
  var balanceInfo: MoneyTransferBalance? = null,
  var moneyTransferErrorType: AccountBalanceStatus? = null,
  var comesFromOverview: Boolean = false,
  var amount: Double = 0.0,
  var note: String = "",
  var frequency: Frequency? = null,
  var frequencyStartDate: Date = Calendar.getInstance().time,
  var frequencyEndDate: Date? = null,
  var startDateChanged: Boolean = false,
  var instantPaymentData: InstantPaymentData? = null,

  var giniExtractions: Map<String, i?>? = null,
  var giniUuid: String? = null,
) : Parcelable {
  @Suppress("UndocumentedPublicClass")
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MoneyTransferData> = MoneyTransferDataCreator()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Each nullable list or object gets an int marker first: 0 for null, or 1 followed by its
    // content; lists also add their size, so two senders write 1, 2, sender, sender.
    val senders = senderAccountList
    if (senders == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(senders.size)
      for (sender in senders) {
        sender.writeToParcel(out, flags)
      }
    }
    val sender = senderAccountData
    if (sender == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      sender.writeToParcel(out, flags)
    }
    val receivers = receiverAccountList
    if (receivers == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(receivers.size)
      for (receiver in receivers) {
        receiver.writeToParcel(out, flags)
      }
    }
    val receiver = receiverAccountData
    if (receiver == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      receiver.writeToParcel(out, flags)
    }
    // Unlike the other nested values, transferType goes through writeParcelable, which records its
    // class name, so the reader needs a class loader.
    out.writeParcelable(transferType, flags)
    val balance = balanceInfo
    if (balance == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      balance.writeToParcel(out, flags)
    }
    val errorType = moneyTransferErrorType
    if (errorType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // Enums are stored by name, so the reader's valueOf needs a constant with that exact name.
      out.writeString(errorType.name)
    }
    out.writeInt(if (comesFromOverview) 1 else 0)
    out.writeDouble(amount)
    out.writeString(note)
    val currentFrequency = frequency
    if (currentFrequency == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(currentFrequency.name)
    }
    // Dates are written as Serializable; writeSerializable handles a null end date itself, so it
    // has no presence marker.
    out.writeSerializable(frequencyStartDate)
    out.writeSerializable(frequencyEndDate)
    out.writeInt(if (startDateChanged) 1 else 0)
    val instantPayment = instantPaymentData
    if (instantPayment == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      instantPayment.writeToParcel(out, flags)
    }
    val extractions = giniExtractions
    if (extractions == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(extractions.size)
      // Each entry is written as its key string followed by its value as a parcelable, which may
      // be null.
      for ((key, value) in extractions) {
        out.writeString(key)
        out.writeParcelable(value, flags)
      }
    }
    out.writeString(giniUuid)
  }
}
