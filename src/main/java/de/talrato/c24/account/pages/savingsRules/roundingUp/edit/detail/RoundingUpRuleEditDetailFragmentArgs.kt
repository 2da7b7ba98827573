/*
 * Rebuilds the navigation arguments of the rounding-up edit detail screen from a Bundle; there is
 * only one, a required SavingsRuleEntity.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import java.io.Serializable

data class RoundingUpRuleEditDetailFragmentArgs(val savingsRule: SavingsRuleEntity) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RoundingUpRuleEditDetailFragmentArgs {
            // The checks run in order: a missing key throws IllegalArgumentException before the
            // type or the value is examined.
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", RoundingUpRuleEditDetailFragmentArgs::class.java, "savingsRule")) {
                throw IllegalArgumentException("Required argument \"savingsRule\" is missing and does not have an android:defaultValue")
            }
            // Checked at runtime: if the entity class is neither Parcelable nor Serializable, the
            // read is refused with UnsupportedOperationException.
            if (!Parcelable::class.java.isAssignableFrom(SavingsRuleEntity::class.java) &&
                !Serializable::class.java.isAssignableFrom(SavingsRuleEntity::class.java)
            ) {
                throw UnsupportedOperationException(SavingsRuleEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets a stored null reach the elvis branch, which throws
            // IllegalArgumentException; a stored value of another type throws ClassCastException
            // here.
            val savingsRule = bundle.get("savingsRule") as SavingsRuleEntity?
                ?: throw IllegalArgumentException("Argument \"savingsRule\" is marked as non-null but was passed a null value.")
            return RoundingUpRuleEditDetailFragmentArgs(savingsRule)
        }
    }
}
