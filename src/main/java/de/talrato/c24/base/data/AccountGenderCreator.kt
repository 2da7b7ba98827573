/*
 * Rebuilds AccountGender values from a parcel, where each is written as the name of its enum
 * constant.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

public class AccountGenderCreator() : Parcelable.Creator<AccountGender>
{
    public override fun createFromParcel(parcel: Parcel): AccountGender
    {
        // Throws on a null or unknown name.
        return AccountGender.valueOf(parcel.readString()!!)
    }

    public override fun newArray(size: Int): Array<AccountGender?>
    {
        return arrayOfNulls<AccountGender>(size)
    }
}
