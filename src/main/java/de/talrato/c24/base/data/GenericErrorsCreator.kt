/*
 * Rebuilds GenericErrors from a parcel: an optional message, then a presence flag and, when the
 * flag is nonzero, a count followed by that many SanetizeValidateErrors entries.
 */
package de.talrato.c24.base.data

import android.os.Parcel
import android.os.Parcelable

public class GenericErrorsCreator() : Parcelable.Creator<GenericErrors> {

    public override fun createFromParcel(parcel: Parcel): GenericErrors
    {
        return GenericErrors(
            errorMessage = parcel.readString(),
            errorsIn = if (parcel.readInt() == 0) null else {
                readErrors(parcel, parcel.readInt())
            }
        )
    }

    private fun readErrors(parcel: Parcel, size: Int): ArrayList<SanetizeValidateErrors>
    {
        val list = ArrayList<SanetizeValidateErrors>(size)
        for (i in 0 until size)
        {
            list.add(SanetizeValidateErrors.CREATOR.createFromParcel(parcel))
        }
        return list
    }

    public override fun newArray(size: Int): Array<GenericErrors?> {
        return arrayOfNulls<GenericErrors>(size)
    }
}
