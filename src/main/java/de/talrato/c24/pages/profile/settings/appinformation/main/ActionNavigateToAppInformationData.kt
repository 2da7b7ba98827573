/*
 * Navigation action that carries the chosen AppInformationHtmlDataType to the app-information data
 * destination. Each read of arguments builds a new Bundle and stores the type under
 * "appInformationHtmlDataType". It is stored as a Parcelable when the enum class implements
 * Parcelable, and otherwise as a Serializable.
 */
package de.talrato.c24.pages.profile.settings.appinformation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.enums.AppInformationHtmlDataType
import java.io.Serializable

data class ActionNavigateToAppInformationData(
    val appInformationHtmlDataType: AppInformationHtmlDataType,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToAppInformationData

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Every Kotlin enum extends java.lang.Enum, which is Serializable, so for this enum
            // the exception branch below is never reached.
            if (Parcelable::class.java.isAssignableFrom(AppInformationHtmlDataType::class.java)) {
                result.putParcelable(
                    "appInformationHtmlDataType", this.appInformationHtmlDataType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppInformationHtmlDataType::class.java)) {
                result.putSerializable(
                    "appInformationHtmlDataType", this.appInformationHtmlDataType as Serializable)
            } else {
                throw UnsupportedOperationException(AppInformationHtmlDataType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
