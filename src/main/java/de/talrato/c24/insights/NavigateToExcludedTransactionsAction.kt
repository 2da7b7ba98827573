/*
 * Navigation action to the excluded-transactions screen, passing one required Entity as
 * filterData. The arguments getter picks Parcelable or Serializable storage from Entity's declared
 * type and throws if it supports neither.
 */
package de.talrato.c24.insights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.Entity
import java.io.Serializable

internal data class NavigateToExcludedTransactionsAction(
    val filterData: Entity,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToExcludedTransactionsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when Entity implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(Entity::class.java)) {
                result.putParcelable("filterData", filterData as Parcelable)
            } else {
                // Unlike the optional argument in the contract detail action, this required value
                // is never dropped: every read of arguments throws instead.
                if (!Serializable::class.java.isAssignableFrom(Entity::class.java)) {
                    throw UnsupportedOperationException(
                        Entity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("filterData", filterData as Serializable)
            }
            return result
        }

    override fun toString(): String =
        "ActionNavigateToExcludedTransactionsFragment(filterData=$filterData)"
}
