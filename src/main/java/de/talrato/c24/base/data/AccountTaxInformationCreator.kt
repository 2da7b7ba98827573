/*
 * Reads an AccountTaxInformation from a parcel as a count followed by that many TaxCountry
 * entries. Each entry is decoded in order by TaxCountry.CREATOR.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

public class AccountTaxInformationCreator : Parcelable.Creator<AccountTaxInformation> {
    override fun createFromParcel(parcel: Parcel): AccountTaxInformation {
        // The count must come before the entries. A count of zero yields an empty list.
        val size = parcel.readInt()
        val taxCountries = ArrayList<TaxCountry>(size)
        for (index in 0 until size) {
            taxCountries.add(TaxCountry.CREATOR.createFromParcel(parcel))
        }
        return AccountTaxInformation(taxCountries)
    }

    override fun newArray(size: Int): Array<AccountTaxInformation?> = arrayOfNulls(size)
}
