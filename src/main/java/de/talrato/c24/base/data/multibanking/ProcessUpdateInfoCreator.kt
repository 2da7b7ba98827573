/*
 * Rebuilds a ProcessUpdateInfo from a Parcel by reading the sequence type's name and then the
 * success flag as an int.
 */
package de.talrato.c24.base.data.multibanking

import android.os.Parcel
import android.os.Parcelable.Creator

class ProcessUpdateInfoCreator : Creator<ProcessUpdateInfo> {
    override fun createFromParcel(source: Parcel): ProcessUpdateInfo = ProcessUpdateInfo(
        processType = InteractiveSequenceType.valueOf(source.readString()!!),
        success = 0 != source.readInt()
    )

    override fun newArray(size: Int): Array<ProcessUpdateInfo?> = arrayOfNulls(size)
}
