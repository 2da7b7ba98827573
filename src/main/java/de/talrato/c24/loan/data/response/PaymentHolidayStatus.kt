package de.talrato.c24.loan.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Whether a payment holiday can be requested for a loan. Passed to the not-possible screen as its
 * reason, so it is Parcelable: the constant name is written and read back by
 * PaymentHolidayStatusCreator.
 */
enum class PaymentHolidayStatus : Parcelable {
    Possible,
    Impossible,
    AlreadyApplied,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentHolidayStatus> = PaymentHolidayStatusCreator()
    }
}
