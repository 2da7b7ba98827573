/*
 * Holds one row of the country list, including its position in the current list, and lets it be
 * compared for diffing and carried in a Parcel.
 */
package de.talrato.c24.pages.profile.settings.countryselect.delegate

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.adapter.DiffItem

data class CountryItemData(
    val position: Int,
    val code: String,
    val name: String,
    val isSelected: Boolean
) : DiffItem, Parcelable {
    /**
     * Items count as the same only when all four fields are equal; other must be a CountryItemData
     * or the cast throws.
     */
    override fun isItemTheSame(other: Any): Boolean = this == other as CountryItemData

    /**
     * Reads the fields in the order writeToParcel writes them, and null strings become empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt() != 0
    ) {
    }

    override fun toString(): String {
        return "CountryItemData(position=$position, code=$code, name=$name, isSelected=$isSelected)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(position)
        out.writeString(code)
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryItemData> {
        override fun createFromParcel(parcel: Parcel): CountryItemData {
            return CountryItemData(parcel)
        }

        override fun newArray(size: Int): Array<CountryItemData?> {
            return arrayOfNulls(size)
        }
    }
}
