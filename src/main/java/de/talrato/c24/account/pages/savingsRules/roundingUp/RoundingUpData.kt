/*
 * Packs an optional account id, card id and rounding value into a Parcelable so the rounding-up
 * selection can travel between Android components.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2

data class RoundingUpData(
    val accountId: String? = null,
    val cardId: String? = null,
    val roundingValue: RoundingValuesV2? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order that RoundingUpDataCreator reads them back, so
     * reordering either side breaks unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(accountId)
        writeString(cardId)
        writeParcelable(roundingValue, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoundingUpData> = RoundingUpDataCreator()
    }
}
