/*
 * Rebuilds BankConnections from a parcel by reading an optional flag and then a counted list of
 * connection details, in that order.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

internal class BankConnectionsCreator : Parcelable.Creator<BankConnections> {
    public override fun createFromParcel(parcel: Parcel): BankConnections {
        // The flag takes two ints. A leading 0 means null; otherwise a nonzero second int means
        // true, so 1 then 0 reads as false. The value is passed on as autoUpdate.
        val accessTokenExpired: Boolean?
        if (parcel.readInt() == 0) {
            accessTokenExpired = null
        } else {
            accessTokenExpired = parcel.readInt() != 0
        }
        val connections: MutableList<BankConnectionDetail>
        // A count of 0 gives an empty list; otherwise each element is decoded in turn from the
        // current parcel position.
        val connections_size: Int = parcel.readInt()
        connections = ArrayList(connections_size)
        for (index in 0 until connections_size) {
            connections.add(index, BankConnectionDetail.CREATOR.createFromParcel(parcel))
        }
        return BankConnections(
            autoUpdate = accessTokenExpired,
            bankConnectionDetails = connections,
        )
    }

    public override fun newArray(size: Int): Array<BankConnections?> = arrayOfNulls(
        size = size,
    )
}
