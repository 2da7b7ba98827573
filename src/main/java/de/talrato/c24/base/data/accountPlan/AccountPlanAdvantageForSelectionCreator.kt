/*
 * Rebuilds an AccountPlanAdvantageForSelection from a Parcel by reading the text first and then an
 * optional type.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable

class AccountPlanAdvantageForSelectionCreator : Parcelable.Creator<AccountPlanAdvantageForSelection> {
    override fun createFromParcel(source: Parcel): AccountPlanAdvantageForSelection = AccountPlanAdvantageForSelection(
        advantageText = source.readString(),
        type = if (source.readInt() == 0) null else AccountPlanAdvantageInfoType.valueOf(source.readString()!!)
    )

    override fun newArray(size: Int): Array<AccountPlanAdvantageForSelection?> = arrayOfNulls<AccountPlanAdvantageForSelection?>(size)
}
