/*
 * Navigation action to a subcategory's detail screen, carrying a single Entity argument. Each read
 * of arguments chooses Parcelable or Serializable storage from Entity's declared type and throws
 * UnsupportedOperationException when neither applies.
 */
package de.talrato.c24.insights

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.Entity
import java.io.Serializable

internal data class NavigateToSubCategoryDetailAction(
    val subCategoryArgumentData: Entity,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToSubCategoryDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs against Entity's class, so the chosen branch is the same for every
            // value.
            if (Parcelable::class.java.isAssignableFrom(Entity::class.java)) {
                result.putParcelable("subCategoryArgumentData", subCategoryArgumentData as Parcelable)
            } else {
                // Reaching this check means Entity is not Parcelable, so Serializable is the only
                // remaining option.
                if (!Serializable::class.java.isAssignableFrom(Entity::class.java)) {
                    throw UnsupportedOperationException(
                        Entity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast succeeds here because the check above confirmed that Entity implements
                // Serializable.
                result.putSerializable("subCategoryArgumentData", subCategoryArgumentData as Serializable)
            }
            return result
        }

    override fun toString(): String =
        "ActionNavigateToSubCategoryDetailFragment(subCategoryArgumentData=$subCategoryArgumentData)"
}
