/*
 * Rebuilds an AnalysisPartner from a Parcel by reading values in the exact order they were
 * written. It reads a name, an optional string map, an icon code and three optional doubles, and
 * each optional value is preceded by an int presence flag.
 */
package de.talrato.c24.insights.data.analysis.data

import android.os.Parcel
import android.os.Parcelable

class AnalysisPartnerCreator : Parcelable.Creator<AnalysisPartner> {
    override fun createFromParcel(parcel: Parcel): AnalysisPartner {
        val localLoop: MutableMap<String, String>?
        val name = parcel.readString()
        // Flag 0 means the map was absent; otherwise a size and that many key-value string pairs
        // follow, so size 2 consumes four strings.
        if (parcel.readInt() == 0){
            localLoop = null
        } else {
            val size = parcel.readInt()
            localLoop = LinkedHashMap<String, String>(size)
            for (i in 0 until size) {
                localLoop!!.put(parcel.readString()!!, parcel.readString()!!)
            }
        }
        val iconCode = parcel.readString()
        val amount = parcel.readInt()
        val percentage = if (amount == 0) null else (parcel.readDouble())
        val count = parcel.readInt()
        val spendingAmount = if (count == 0) null else (parcel.readDouble())
        val countPercentage = parcel.readInt()
        val spendingPercentage = if (countPercentage == 0) null else (parcel.readDouble())
        return AnalysisPartner(name!!, localLoop, iconCode!!, percentage, spendingAmount, spendingPercentage)
    }

    override fun newArray(size: Int): Array<AnalysisPartner?>? {
        return arrayOfNulls(size)
    }
}
