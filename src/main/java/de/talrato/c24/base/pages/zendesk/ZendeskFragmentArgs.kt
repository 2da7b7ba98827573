/*
 * Holds the help-center screen's navigation arguments and converts them to and from a Bundle under
 * fixed string keys. toBundle writes all four keys every time. fromBundle reads them back,
 * requires the three id keys to be present and defaults the flag to false.
 */
package de.talrato.c24.base.pages.zendesk

import android.os.Bundle
import androidx.navigation.NavArgs

data class ZendeskFragmentArgs(
    val sectionId: String?,
    val articleId: String?,
    val categoryId: String?,
    val navigateBackToStartPage: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sectionId", this.sectionId)
        result.putString("articleId", this.articleId)
        result.putString("categoryId", this.categoryId)
        result.putBoolean("navigateBackToStartPage", this.navigateBackToStartPage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZendeskFragmentArgs {
            bundle.classLoader = ZendeskFragmentArgs::class.java.classLoader
            // Only the key must be present, not a value. A bundle that maps sectionId to null
            // gives a null sectionId, but a bundle without the key throws
            // IllegalArgumentException. The same rule holds for articleId and categoryId.
            val sectionId: String?
            if (bundle.containsKey("sectionId")) {
                sectionId = bundle.getString("sectionId")
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }

            val articleId: String?
            if (bundle.containsKey("articleId")) {
                articleId = bundle.getString("articleId")
            } else {
                throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
            }

            val categoryId: String?
            if (bundle.containsKey("categoryId")) {
                categoryId = bundle.getString("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }

            // The flag is optional: a missing key gives false, which matches the constructor
            // default. So any bundle from toBundle converts back to equal arguments.
            val navigateBackToStartPage: Boolean
            if (bundle.containsKey("navigateBackToStartPage")) {
                navigateBackToStartPage = bundle.getBoolean("navigateBackToStartPage")
            } else {
                navigateBackToStartPage = false
            }

            return ZendeskFragmentArgs(sectionId, articleId, categoryId, navigateBackToStartPage)
        }
    }
}
