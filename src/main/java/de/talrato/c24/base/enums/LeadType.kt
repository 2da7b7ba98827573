package de.talrato.c24.base.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Product a sign up lead comes from. [origin] is the lead type the server sends in the lead's
 * types; [findLeadType] (also through [resolver] and [fromTypes]) picks the lead type of such a
 * list.
 */
enum class LeadType(val origin: String) : Parcelable {
    Energy("energy"),
    Web("web"),
    BasicAccount("basic_account"),
    Check24Giro("check24_giro"),
    TagesGeld("tagesgeld");

    companion object {
        @JvmField
        val resolver: LeadTypeResolver = LeadTypeResolver

        @JvmField
        val CREATOR: Parcelable.Creator<LeadType> = LeadTypeCreator()

        @JvmStatic
        fun findLeadType(origins: List<String>?): LeadType? = LeadTypeResolver.findLeadType(origins)

        @JvmStatic
        fun fromTypes(origins: List<String>?): LeadType? = LeadTypeResolver.findLeadType(origins)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0
}
