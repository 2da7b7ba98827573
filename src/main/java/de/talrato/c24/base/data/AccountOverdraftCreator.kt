/*
 * Rebuilds an AccountOverdraft from a parcel: an int flag, then an optional amount string.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

public class AccountOverdraftCreator() : Parcelable.Creator<AccountOverdraft>
{
    public override fun createFromParcel(parcel: Parcel): AccountOverdraft
    {
        // Reads must follow the write order; any nonzero int counts as approved.
        return AccountOverdraft(
            approved = parcel.readInt() != 0,
            amount = parcel.readString()
        )
    }

    public override fun newArray(size: Int): Array<AccountOverdraft?>
    {
        return arrayOfNulls<AccountOverdraft>(size)
    }
}
