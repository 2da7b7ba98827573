/*
 * Carries a service provider and an enabled flag through a Parcel, with reading delegated to
 * AccountChangeProviderCreator.
 */
package de.talrato.c24.kws.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider

data class AccountChangeProvider(val accountChangeServiceProvider: AccountChangeServiceProvider, val isEnabled: Boolean) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes the provider's name, then the flag as 1 or 0. createFromParcel reads them back in
	 * this same order, so the two methods must change together.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(accountChangeServiceProvider.name)
		out.writeInt(if (isEnabled) 1 else 0)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<AccountChangeProvider> = AccountChangeProviderCreator()
	}
}
