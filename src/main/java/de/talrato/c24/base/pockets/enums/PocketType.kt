package de.talrato.c24.base.pockets.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Product type of a pocket (sub-account). [key] is the type id used in deep links
 * ("/pockets/create/pocket_interest") and by the type selection tiles. Parcelled by name.
 */
enum class PocketType(val key: String, private val title: String) : Parcelable {
    Pocket("pocket", "Pocket"),
    PocketInterest("pocket_interest", "Zinspocket"),
    JointPocket("joint_pocket", "Gemeinschaftspocket");

    /**
     * The product name shown as a title for pockets of this type.
     */
    fun getTitle(): String = title

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PocketType> = PocketTypeCreator()
    }
}
