/*
 * Carries the single required SavingsRuleEntity navigation argument to the edit fragment and
 * converts it to and from a Bundle under the key "savingsRule". fromBundle throws when the key is
 * missing, when the value is null, or when the entity type is neither Parcelable nor Serializable.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import java.io.Serializable

data class SavingsRuleSalarySplitEditFragmentArgs(
    val savingsRule: SavingsRuleEntity
) : NavArgs {
    /** Writes the rule under the key fromBundle reads. */
    fun toBundle(): Bundle {
        val result = Bundle()
        // SavingsRuleEntity must be Parcelable at runtime; otherwise this cast fails.
        result.putParcelable("savingsRule", this.savingsRule as Parcelable)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("Detekt.ComplexMethod")
        fun fromBundle(bundle: Bundle): SavingsRuleSalarySplitEditFragmentArgs {
            // Sets the class loader so that the stored entity can be instantiated when the bundle
            // is unparcelled.
            bundle.classLoader = SavingsRuleSalarySplitEditFragmentArgs::class.java.classLoader
            val __savingsRule : SavingsRuleEntity?
            if (bundle.containsKey("savingsRule")) {
                if (Parcelable::class.java.isAssignableFrom(SavingsRuleEntity::class.java) || Serializable::class.java.isAssignableFrom(SavingsRuleEntity::class.java)) {
                    __savingsRule = bundle.get("savingsRule") as SavingsRuleEntity?
                } else {
                    throw UnsupportedOperationException(SavingsRuleEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just as a missing key is, which keeps the
                // argument non-null.
                if (__savingsRule == null) {
                    throw IllegalArgumentException("Argument \"savingsRule\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"savingsRule\" is missing and does not have an android:defaultValue")
            }
            return SavingsRuleSalarySplitEditFragmentArgs(__savingsRule)
        }
    }
}
