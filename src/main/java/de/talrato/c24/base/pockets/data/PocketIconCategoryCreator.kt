/*
 * Rebuilds a PocketIconCategoryEntity from a Parcel. It reads a required name string, then an int
 * count, then that many SelectablePocketIcon entries in sequence.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable

class PocketIconCategoryCreator : Parcelable.Creator<PocketIconCategoryEntity> {
    override fun createFromParcel(parcel: Parcel) = PocketIconCategoryEntity(
        name = parcel.readString()!!,
        icons = parcel.readInt().let {
            // The count presizes the list. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            val tmpIcons = kotlin.collections.ArrayList<de.talrato.c24.base.pockets.data.SelectablePocketIcon>(it)
            // The loop body is only the add below. It repeats until the list holds count icons:
            // count 3 reads three icons, count 0 reads none.
            while (it != tmpIcons.size)
            tmpIcons.add(de.talrato.c24.base.pockets.data.SelectablePocketIcon.CREATOR.createFromParcel(parcel))
            tmpIcons
        }
    )

    override fun newArray(size: Int): Array<PocketIconCategoryEntity?> = arrayOfNulls(size)
}
