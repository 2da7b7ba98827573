/*
 * Describes the navigation action to the salary split details screen for one savings rule. The
 * arguments getter builds a fresh Bundle on each read and stores the rule as a Parcelable or a
 * Serializable, whichever the entity class supports. Equality, hashing and the string form all
 * rest on the savingsRule value alone.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import java.io.Serializable

class ActionNavigateToSalarySplitDetails(
    val savingsRule: SavingsRuleEntity
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToSalarySplitDetails
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test runs on the declared class, not on the instance, so every call takes the
            // same branch. Parcelable is tried first, so a type that implements both interfaces is
            // stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SavingsRuleEntity::class.java)) {
                result.putParcelable("savingsRule", this.savingsRule as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SavingsRuleEntity::class.java)) {
                result.putSerializable("savingsRule", this.savingsRule as Serializable)
            } else {
                // When the entity implements neither interface, this is thrown on every read of
                // arguments, so the failure shows when the navigation arguments are built.
                throw UnsupportedOperationException(SavingsRuleEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToSalarySplitDetails) return false
        if (savingsRule != other.savingsRule) return false
        return true
    }

    override fun hashCode(): Int {
        return savingsRule.hashCode()
    }

    override fun toString(): String {
        return "ActionNavigateToSalarySplitDetails(savingsRule=$savingsRule)"
    }
}
