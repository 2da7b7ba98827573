/*
 * Rebuilds SsoIntroFragmentArgs from a Bundle by reading each key by name. Each optional flag
 * falls back to the constructor's default when its key is absent. The method throws
 * IllegalArgumentException when entryFragmentId or ssoFeature is missing, or when ssoFeature is
 * present but null. The values are read in a fixed order and then passed to the constructor by
 * position.
 */
package de.talrato.c24.sso.pages.auth.intro

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.enums.SsoFeatureType
import java.io.Serializable

public object SsoIntroFragmentArgsCompanion {

    @JvmStatic
    public fun fromBundle(bundle: Bundle): SsoIntroFragmentArgs {
        // Only this key is checked through MobileNumberVerificationHelpers.containsBundleKey, with
        // the args class and key name passed in, instead of bundle.containsKey; when it reports
        // false, hasBackButton defaults to true.
        val hasBackButton = if (MobileNumberVerificationHelpers.containsBundleKey(
                bundle, "bundle",
                SsoIntroFragmentArgs::class.java, "hasBackButton"
            )
        ) {
            bundle.getBoolean("hasBackButton")
        } else {
            true
        }

        // Required: an absent key throws instead of defaulting, because the constructor gives
        // entryFragmentId no default.
        val entryFragmentId = if (bundle.containsKey("entryFragmentId")) {
            bundle.getInt("entryFragmentId")
        } else {
            throw IllegalArgumentException("Required argument \"entryFragmentId\" is missing and does not have an android:defaultValue")
        }

        val cancelInclusive = if (bundle.containsKey("cancelInclusive")) {
            bundle.getBoolean("cancelInclusive")
        } else {
            true
        }

        val finishInclusive = if (bundle.containsKey("finishInclusive")) {
            bundle.getBoolean("finishInclusive")
        } else {
            false
        }

        // Three outcomes: an absent key throws IllegalArgumentException; a type that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException before anything is
        // read; otherwise the untyped get is cast to a nullable type so a stored null reaches the
        // elvis, and a value of another type fails in the cast.
        val ssoFeature: SsoFeatureType = if (bundle.containsKey("ssoFeature")) {
            if (!Parcelable::class.java.isAssignableFrom(SsoFeatureType::class.java) &&
                !Serializable::class.java.isAssignableFrom(SsoFeatureType::class.java)
            ) {
                throw UnsupportedOperationException(
                    SsoFeatureType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                bundle["ssoFeature"] as SsoFeatureType?
                    ?: throw IllegalArgumentException("Argument \"ssoFeature\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"ssoFeature\" is missing and does not have an android:defaultValue")
        }

        val check24AppInstalledCheck = if (bundle.containsKey("check24AppInstalledCheck")) {
            bundle.getBoolean("check24AppInstalledCheck")
        } else {
            false
        }

        val activateKontoManager = if (bundle.containsKey("activateKontoManager")) {
            bundle.getBoolean("activateKontoManager")
        } else {
            true
        }
        // Arguments are positional and entryFragmentId comes before ssoFeature, unlike the read
        // order above; the five Booleans share a type, so swapping any two would still compile but
        // mix up flags.
        return SsoIntroFragmentArgs(
            entryFragmentId,
            ssoFeature,
            hasBackButton,
            cancelInclusive,
            finishInclusive,
            check24AppInstalledCheck,
            activateKontoManager
        )
    }
}
