/*
 * Rebuilds the screen's single navigation argument from a Bundle. A missing key, an unsupported
 * type or a null value throws instead of returning a partial object.
 */
package de.talrato.c24.pages.profile.settings.appinformation.htmldata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.enums.AppInformationHtmlDataType
import java.io.Serializable

data class AppInformationHtmlDataFragmentArgs(
    val appInformationHtmlDataType: AppInformationHtmlDataType,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AppInformationHtmlDataFragmentArgs {
            val __appInformationHtmlDataType: AppInformationHtmlDataType?
            if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", AppInformationHtmlDataFragmentArgs::class.java, "appInformationHtmlDataType")) {
                // The check is on the declared class, not the stored value, so an enum type, which
                // is Serializable, always passes.
                if (Parcelable::class.java.isAssignableFrom(AppInformationHtmlDataType::class.java) || Serializable::class.java.isAssignableFrom(AppInformationHtmlDataType::class.java)) {
                    __appInformationHtmlDataType = bundle.get("appInformationHtmlDataType") as AppInformationHtmlDataType?
                } else {
                    throw UnsupportedOperationException(AppInformationHtmlDataType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value reaches this check, and the non-null constructor
                // parameter requires it to throw here.
                if (__appInformationHtmlDataType == null) {
                    throw IllegalArgumentException("Argument \"appInformationHtmlDataType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appInformationHtmlDataType\" is missing and does not have an android:defaultValue")
            }
            return AppInformationHtmlDataFragmentArgs(__appInformationHtmlDataType)
        }
    }
}
