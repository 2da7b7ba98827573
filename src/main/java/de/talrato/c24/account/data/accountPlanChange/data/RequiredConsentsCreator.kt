/*
 * Rebuilds RequiredConsents from a Parcel: three required strings come first, then an optional
 * list of DocumentConsent items. Each item is read through DocumentConsent.CREATOR from the same
 * parcel, in the order it was written.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class RequiredConsentsCreator public constructor () : Parcelable.Creator<RequiredConsents> {
    override public fun createFromParcel(parcel: Parcel): RequiredConsents {
        // The three intro strings use !!, so a null written for any of them throws here.
        val dsiIntro: String = parcel.readString()!!
        val idNowTncIntro: String = parcel.readString()!!
        val idNowTncWithdraw: String = parcel.readString()!!
        // A zero flag marks a null list; otherwise the size and the items follow.
        val documents: ArrayList<DocumentConsent>? = when {
            parcel.readInt() == 0 -> null
            else -> {
                // For example, flag 1 followed by size 0 yields an empty list rather than null.
                val documentsSize: Int = parcel.readInt()
                ArrayList<DocumentConsent>(documentsSize).also { list ->
                    repeat(documentsSize) {
                        list.add(DocumentConsent.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
        return RequiredConsents(dsiIntro, idNowTncIntro, idNowTncWithdraw, documents)
    }

    public override fun newArray(size: Int): Array<RequiredConsents?> = arrayOfNulls(size)
}
