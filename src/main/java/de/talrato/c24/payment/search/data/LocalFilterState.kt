/*
 * Two exclusion switches with value equality and a parcel form of two ints, excludeSameOwner
 * first; FilterState counts either switch as an active filter and writes this object at the end of
 * its own parcel.
 */
package de.talrato.c24.payment.search.data

import android.os.Parcel
import android.os.Parcelable

class LocalFilterState(
    var excludeSameOwner: Boolean = false,
    var excludeSavingRules: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = LocalFilterStateCreator()
    }

    override fun hashCode(): Int {
        var result = excludeSameOwner.hashCode()
        result = 31 * result + excludeSavingRules.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalFilterState(excludeSameOwner=$excludeSameOwner, excludeSavingRules=$excludeSavingRules)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalFilterState) return false

        if (excludeSameOwner != other.excludeSameOwner) return false
        if (excludeSavingRules != other.excludeSavingRules) return false

        return true
    }

    /**
     * LocalFilterStateCreator reads these ints back in the same order, any non-zero value meaning
     * true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (excludeSameOwner) 1 else 0)
        dest.writeInt(if (excludeSavingRules) 1 else 0)
    }
}
