package de.talrato.c24.insights.pages.topCompanies

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments class for TopCompaniesFragment.
 *
 * @property accountCreatedAt The account creation date passed to the fragment
 */
data class TopCompaniesFragmentArgs(
    val accountCreatedAt: String,
) : NavArgs {
    companion object TopCompaniesFragmentArgsFactory {
        /** Reads the arguments from the bundle, as [fromBundle] does. */
        fun parseArgs(bundle: Bundle): TopCompaniesFragmentArgs = fromBundle(bundle)

        /**
         * Parses a bundle into TopCompaniesFragmentArgs.
         * Validates required arguments and constructs the args object.
         *
         * @param bundle The bundle containing navigation arguments
         * @return Constructed TopCompaniesFragmentArgs instance
         * @throws IllegalArgumentException if required arguments are missing or null
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopCompaniesFragmentArgs {
            // Set before any read, so values unparcelled from the bundle resolve classes through
            // this class's loader.
            bundle.classLoader = TopCompaniesFragmentArgs::class.java.classLoader
            val __accountCreatedAt: String?
            if (bundle.containsKey("accountCreatedAt")) {
                __accountCreatedAt = bundle.getString("accountCreatedAt")
                if (__accountCreatedAt == null) {
                    throw IllegalArgumentException("Argument \"accountCreatedAt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountCreatedAt\" is missing and does not have an android:defaultValue")
            }
            return TopCompaniesFragmentArgs(__accountCreatedAt)
        }
    }
}
