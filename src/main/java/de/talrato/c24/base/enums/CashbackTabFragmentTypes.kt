/*
 * Tabs of the cashback screen, each holding its title string resource and parcelled by constant
 * name.
 */
package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * Tabs of the cashback screen: the overview and the partners.
 */
enum class CashbackTabFragmentTypes(@StringRes val titleRes: Int) : Parcelable {
    Overview(R.string.cashback_tab_overview),
    Partner(R.string.cashback_tab_partner);

    /**
     * Only the constant name is written, so titleRes is not part of the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackTabFragmentTypes> = CashbackTabFragmentTypesCreator()
    }
}
