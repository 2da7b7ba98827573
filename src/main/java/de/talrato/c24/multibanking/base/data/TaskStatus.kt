/*
 * Parcels each status as its constant name, so renaming a constant breaks reading parcels written
 * with the old name.
 */
package de.talrato.c24.multibanking.base.data

import android.os.Parcel
import android.os.Parcelable

enum class TaskStatus: Parcelable {
    PENDING,
    INPUT;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskStatus> = object : Parcelable.Creator<TaskStatus> {
            // The !! throws on a null string, and valueOf throws for a name that matches no
            // constant.
            override fun createFromParcel(source: Parcel): TaskStatus = TaskStatus.valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<TaskStatus?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
