/*
 * Decodes the screen's single required argument from a Bundle into this NavArgs. It throws
 * IllegalArgumentException, with a distinct message for each case, when the key is absent or maps
 * to null.
 */
package de.talrato.c24.insights.pages.categoryDetails

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.Entity

/**
 * Arguments of the category details screen: the category data it shows, required.
 */
data class CategoryDetailsFragmentArgs(
    val subCategoryArgumentData: Entity,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun decode(bundle: Bundle): CategoryDetailsFragmentArgs {
            // Set before reading so the parcelled Entity's class can be found, since the bundle's
            // default loader may not know app classes.
            bundle.classLoader = CategoryDetailsFragmentArgs::class.java.classLoader
            require(bundle.containsKey("subCategoryArgumentData")) {
                "Required argument \"subCategoryArgumentData\" is missing and does not have an android:defaultValue"
            }
            val data = requireNotNull(bundle.getParcelable<Entity>("subCategoryArgumentData")) {
                "Argument \"subCategoryArgumentData\" is marked as non-null but was passed a null value."
            }
            return CategoryDetailsFragmentArgs(data)
        }
    }
}
