/*
 * Rebuilds an AccountPlanChangeStartResponse from a Parcel by reading nine values strictly in the
 * order the writer put them: int flags, nullable strings, two optional lists and one optional
 * nested object. Nested items are handed to the CREATOR of their own type, and each one consumes
 * its share of the same parcel. Any change to a nested type's layout therefore shifts every later
 * read here.
 */
package de.talrato.c24.account.data.accountPlanChange.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class AccountPlanChangeStartResponseCreator public constructor () : Parcelable.Creator<AccountPlanChangeStartResponse> {
    override public fun createFromParcel(parcel: Parcel): AccountPlanChangeStartResponse {
        // Both plan ids are stored as int flags and read back as booleans, where nonzero means
        // true.
        val currentPlanId: Boolean = parcel.readInt() != 0
        val currentPlanKey: String? = parcel.readString()
        val requestPlanId: Boolean = parcel.readInt() != 0
        val requestPlanKey: String? = parcel.readString()
        // A zero flag marks a null list; otherwise the size and the items follow.
        val accountPlanChangeFees: ArrayList<AccountPlanChangeFees>? = when {
            parcel.readInt() == 0 -> null
            else -> {
                val accountPlanChangeFeesSize: Int = parcel.readInt()
                ArrayList<AccountPlanChangeFees>(accountPlanChangeFeesSize).also { list ->
                    repeat(accountPlanChangeFeesSize) {
                        list.add(AccountPlanChangeFees.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
        val downgradeFromTitle: String? = parcel.readString()
        val downgradeToTitle: String? = parcel.readString()
        // This uses the same presence flag as the lists: zero gives null, and otherwise a
        // RequiredConsents record follows inline.
        val consents: RequiredConsents? = when {
            parcel.readInt() == 0 -> null
            else -> RequiredConsents.CREATOR.createFromParcel(parcel)
        }
        // For example, flag 1, size 2, then two DowngradeConsequence records give a two-item list,
        // while flag 1 with size 0 gives an empty list rather than null.
        val downgradeConsequences: ArrayList<DowngradeConsequence>? = when {
            parcel.readInt() == 0 -> null
            else -> {
                val downgradeConsequencesSize: Int = parcel.readInt()
                ArrayList<DowngradeConsequence>(downgradeConsequencesSize).also { list ->
                    repeat(downgradeConsequencesSize) {
                        list.add(DowngradeConsequence.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
        return AccountPlanChangeStartResponse(
                currentPlanId,
                currentPlanKey,
                requestPlanId,
                requestPlanKey,
                accountPlanChangeFees,
                downgradeFromTitle,
                downgradeToTitle,
                consents,
                downgradeConsequences
                )
    }

    public override fun newArray(size: Int): Array<AccountPlanChangeStartResponse?> = arrayOfNulls(size)
}
