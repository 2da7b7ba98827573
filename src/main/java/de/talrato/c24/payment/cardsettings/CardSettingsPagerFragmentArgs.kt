/*
 * Holds the navigation arguments for the card settings pager and rebuilds them from a Bundle.
 * fromBundle first sets the class loader so the parcelable entries can be read. It requires both
 * the physical card entity and the personalized card information, and falls back to defaults for
 * the lock flag and the validation date override.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.data.nameOnCard.PersonalizedCardInformation
import kotlin.jvm.JvmStatic

data class CardSettingsPagerFragmentArgs(
    val physicalCardDataEntity: de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity,
    val personalizedCardInformation: PersonalizedCardInformation,
    val accountLocked: Boolean = false,
    val overrideCardValidationDate: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardSettingsPagerFragmentArgs {
            // The bundle needs this class's loader to unparcel the custom card types stored in it.
            bundle.setClassLoader(CardSettingsPagerFragmentArgs::class.java.classLoader)
            // A missing key and a present key holding null both throw IllegalArgumentException, so
            // any returned object has both card values.
            val physicalCardDataEntity : PhysicalCardDataEntity?
            if (bundle.containsKey("physicalCardDataEntity")) {
                physicalCardDataEntity = bundle.getParcelable("physicalCardDataEntity")
                if (physicalCardDataEntity == null) {
                    throw
                            IllegalArgumentException("Argument \"physicalCardDataEntity\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"physicalCardDataEntity\" is missing and does not have an android:defaultValue")
            }
            val personalizedCardInformation : PersonalizedCardInformation?
            if (bundle.containsKey("personalizedCardInformation")) {
                personalizedCardInformation = bundle.getParcelable("personalizedCardInformation")
                if (personalizedCardInformation == null) {
                    throw
                            IllegalArgumentException("Argument \"personalizedCardInformation\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"personalizedCardInformation\" is missing and does not have an android:defaultValue")
            }
            val accountLocked : Boolean
            // A missing accountLocked key gives false, matching the constructor default.
            if (bundle.containsKey("accountLocked")) {
                accountLocked = bundle.getBoolean("accountLocked")
            } else {
                accountLocked = false
            }
            // A missing key yields null, and a present key may still hold null, which getString
            // returns as is.
            val overrideCardValidationDate : String?
            if (bundle.containsKey("overrideCardValidationDate")) {
                overrideCardValidationDate = bundle.getString("overrideCardValidationDate")
            } else {
                overrideCardValidationDate = null
            }
            return CardSettingsPagerFragmentArgs(physicalCardDataEntity,
                    personalizedCardInformation, accountLocked, overrideCardValidationDate)
        }
    }
}
