/*
 * Rebuilds AppInformationHtmlDataType values from a Parcel by the constant name stored as a
 * string.
 */
package de.talrato.c24.pages.profile.settings.appinformation.htmldata.enums

import android.os.Parcel
import android.os.Parcelable

class AppInformationHtmlDataTypeCreator : Parcelable.Creator<AppInformationHtmlDataType?> {
  override fun createFromParcel(parcel: Parcel): AppInformationHtmlDataType {
    // Throws if the parcel holds a null string or a name that matches no constant.
    return AppInformationHtmlDataType.valueOf(parcel.readString()!!)
  }

  override fun newArray(size: Int): Array<AppInformationHtmlDataType?> {
    return arrayOfNulls(size)
  }
}
