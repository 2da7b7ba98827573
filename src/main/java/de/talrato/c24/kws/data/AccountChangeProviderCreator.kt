/*
 * Rebuilds an AccountChangeProvider from a Parcel by reading the provider name and then the int
 * flag, where any nonzero value means enabled.
 */
package de.talrato.c24.kws.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider

class AccountChangeProviderCreator : Parcelable.Creator<AccountChangeProvider> {

	override fun createFromParcel(parcel: Parcel): AccountChangeProvider {
		// readString()!! throws if the parcel holds a null name.
		return AccountChangeProvider(
			AccountChangeServiceProvider.valueOf(parcel.readString()!!),
			(parcel.readInt() != 0)
		)
	}

	override fun newArray(size: Int): Array<AccountChangeProvider?> {
		return arrayOfNulls(size)
	}
}
