/*
 * Parcelable creator that turns the name string read from the parcel back into a
 * SendMoneyBottomSheetEntryPoint constant, throwing on a null or unknown name.
 */
package de.talrato.c24.base.navigation.entrypoints

import android.os.Parcel
import android.os.Parcelable

class SendMoneyBottomSheetEntryPointCreator : Parcelable.Creator<SendMoneyBottomSheetEntryPoint> {
    override fun createFromParcel(parcel: Parcel): SendMoneyBottomSheetEntryPoint = SendMoneyBottomSheetEntryPoint.valueOf(parcel.readString()!!)
    override fun newArray(size: Int): Array<SendMoneyBottomSheetEntryPoint?> = arrayOfNulls(size)
}
