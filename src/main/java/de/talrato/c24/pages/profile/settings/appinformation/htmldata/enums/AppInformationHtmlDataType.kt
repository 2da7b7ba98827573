package de.talrato.c24.pages.profile.settings.appinformation.htmldata.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The HTML pages the app information screen opens; it is a navigation argument and travels by
 * name.
 */
enum class AppInformationHtmlDataType : Parcelable {
    Imprint;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInformationHtmlDataType?> = AppInformationHtmlDataTypeCreator()
    }
}
