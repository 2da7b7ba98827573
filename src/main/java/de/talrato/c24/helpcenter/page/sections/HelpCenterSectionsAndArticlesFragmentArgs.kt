/*
 * Holds the navigation arguments for the sections-and-articles page and converts them to and from
 * a Bundle under fixed string keys; toBundle writes all four values, and fromBundle reads them
 * back, filling defaults for the optional ones and rejecting a missing or null toolbar title.
 */
package de.talrato.c24.helpcenter.page.sections

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class HelpCenterSectionsAndArticlesFragmentArgs(
    public val toolbarTitle: String,
    public val sectionId: Long = -1L,
    public val categoryId: Long = -1L,
    public val navigateBackToStartPage: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // A bundle made here always holds every key, so passing it to fromBundle restores the same
        // four values.
        result.putLong("sectionId", this.sectionId)
        result.putLong("categoryId", this.categoryId)
        result.putString("toolbarTitle", this.toolbarTitle)
        result.putBoolean("navigateBackToStartPage", this.navigateBackToStartPage)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HelpCenterSectionsAndArticlesFragmentArgs {
            bundle.classLoader = HelpCenterSectionsAndArticlesFragmentArgs::class.java.classLoader
            val __sectionId: Long
            if (bundle.containsKey("sectionId")) {
                __sectionId = bundle.getLong("sectionId")
            } else {
                __sectionId = -1L
            }
            val __categoryId: Long
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getLong("categoryId")
            } else {
                __categoryId = -1L
            }
            // Only toolbarTitle has no default: an absent key and a key holding null both throw
            // IllegalArgumentException. Example: a bundle with only toolbarTitle = "Konten" yields
            // sectionId -1, categoryId -1 and navigateBackToStartPage false.
            if (!bundle.containsKey("toolbarTitle")) {
                throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
            } else {
                val __toolbarTitle: String = bundle.getString("toolbarTitle")
                    ?: throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.")
                val __navigateBackToStartPage: Boolean
                if (bundle.containsKey("navigateBackToStartPage")) {
                    __navigateBackToStartPage = bundle.getBoolean("navigateBackToStartPage")
                } else {
                    __navigateBackToStartPage = false
                }
                return HelpCenterSectionsAndArticlesFragmentArgs(
                    toolbarTitle = __toolbarTitle,
                    sectionId = __sectionId,
                    categoryId = __categoryId,
                    navigateBackToStartPage = __navigateBackToStartPage,
                )
            }
        }
    }
}
