/*
 * Holds the navigation arguments of the PostIdent page and rebuilds them from a Bundle. Its single
 * factory reads three optional flags with defaults and one required offer id, and it rejects
 * bundles that lack that id.
 */
package de.talrato.c24.investmentoffering.pages.postident

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The constructor defaults match the fallbacks in fromBundle, so both ways of building these args
 * agree.
 */
data class PostIdentFragmentArgs(
    val offerId: String,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = false,
    val goBackToProgressScreen: Boolean = false
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostIdentFragmentArgs {
            val __offerId: String?
            val __hasBackButton: Boolean
            val __hasContactButton: Boolean
            val __goBackToProgressScreen: Boolean
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(PostIdentFragmentArgs::class.java.classLoader)
            // Each absent flag key falls back to its constructor default. For example, a bundle
            // holding only offerId "A" yields (A, true, false, false).
            __hasBackButton = if (bundle.containsKey("hasBackButton")) {
                bundle.getBoolean("hasBackButton")
            } else {
                true
            }
            __hasContactButton = if (bundle.containsKey("hasContactButton")) {
                bundle.getBoolean("hasContactButton")
            } else {
                false
            }
            __goBackToProgressScreen = if (bundle.containsKey("goBackToProgressScreen")) {
                bundle.getBoolean("goBackToProgressScreen")
            } else {
                false
            }
            // offerId has no default. A missing key and a stored null string both throw
            // IllegalArgumentException, so no args object is built.
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                @Suppress("SENSELESS_COMPARISON")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return PostIdentFragmentArgs(
                __offerId,
                __hasBackButton,
                __hasContactButton,
                __goBackToProgressScreen
            )
        }
    }
}
