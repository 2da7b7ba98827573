/*
 * Rebuilds CardSettingsPagerFragmentArgs from a Bundle. It requires two non-null card objects and
 * falls back to defaults for two optional values. The physical card entry is checked first, so a
 * bundle missing both objects fails on physicalCardDataEntity.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import java.io.Serializable

object CardSettingsFragmentArgs2 {
    fun fromBundle(bundle: Bundle): CardSettingsPagerFragmentArgs {
        val __physicalCardDataEntity: PhysicalCardDataEntity?
        if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", CardSettingsPagerFragmentArgs::class.java, "physicalCardDataEntity")) {
            throw IllegalArgumentException("Required argument \"physicalCardDataEntity\" is missing and does not have an android:defaultValue")
        }
        // This is a runtime check on the class, not on the stored value. If the type is neither
        // Parcelable nor Serializable, the read is refused with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PhysicalCardDataEntity::class.java) || Serializable::class.java.isAssignableFrom(PhysicalCardDataEntity::class.java)) {
            // A key present with a null value passes the containsKey check but is rejected just
            // below.
            __physicalCardDataEntity = bundle.get("physicalCardDataEntity") as PhysicalCardDataEntity?
            if (__physicalCardDataEntity == null) {
                throw IllegalArgumentException("Argument \"physicalCardDataEntity\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw UnsupportedOperationException(PhysicalCardDataEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val __personalizedCardInformation: PersonalizedCardInformation?
        if (!bundle.containsKey("personalizedCardInformation")) {
            throw IllegalArgumentException("Required argument \"personalizedCardInformation\" is missing and does not have an android:defaultValue")
        }
        if (Parcelable::class.java.isAssignableFrom(PersonalizedCardInformation::class.java) || Serializable::class.java.isAssignableFrom(PersonalizedCardInformation::class.java)) {
            __personalizedCardInformation = bundle.get("personalizedCardInformation") as PersonalizedCardInformation?
            if (__personalizedCardInformation == null) {
                throw IllegalArgumentException("Argument \"personalizedCardInformation\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw UnsupportedOperationException(PersonalizedCardInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The optional values default when their keys are absent. For example, a bundle without
        // accountLocked yields false, and one without overrideCardValidationDate yields null.
        return CardSettingsPagerFragmentArgs(__physicalCardDataEntity, __personalizedCardInformation, (if (bundle.containsKey("accountLocked")) bundle.getBoolean("accountLocked") else false), if (bundle.containsKey("overrideCardValidationDate")) bundle.getString("overrideCardValidationDate") else null)
    }
}
