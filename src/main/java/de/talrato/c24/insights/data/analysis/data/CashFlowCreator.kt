/*
 * Rebuilds a CashFlow tree from a Parcel, reading three ints, four strings, six doubles and then
 * an optional list of child CashFlows in a fixed order. The reads must match the writer's order,
 * or every later field shifts.
 */
package de.talrato.c24.insights.data.analysis.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class CashFlowCreator : Parcelable.Creator<CashFlow> {
    override fun createFromParcel(parcel: Parcel): CashFlow {
        val n = parcel.readInt()
        val level = parcel.readInt()
        val sortOrder = parcel.readInt()
        val name = parcel.readString()!!
        val iconCode = parcel.readString()
        val iconHexColor = parcel.readString()
        val date = parcel.readString()
        val percentage = parcel.readDouble()
        val income = parcel.readDouble()
        val incomePercentage = parcel.readDouble()
        val spending = parcel.readDouble()
        val spendingPercentage = parcel.readDouble()
        val balance = parcel.readDouble()
        // A zero flag means no children and leaves subCashFlows null. Otherwise a size follows,
        // and each child is read recursively through the generated CashFlow creator, so nesting
        // depth follows the parcel data.
        val count = parcel.readInt()
        var localLoop: MutableList<CashFlow>? = null
        val subCashFlows =
            if (count == 0) null else {
                val size = parcel.readInt()
                localLoop = ArrayList<CashFlow>(size)
                for (i in 0 until size) {
                    localLoop?.add(parcelableCreator<CashFlow>().createFromParcel(parcel))
                }
                localLoop
            }
        return CashFlow(
            n, level, sortOrder, name, iconCode, iconHexColor, date, percentage, income,
            incomePercentage, spending, spendingPercentage, balance, subCashFlows
        )
    }

    override fun newArray(size: Int): Array<CashFlow?>? {
        return arrayOfNulls(size)
    }
}
