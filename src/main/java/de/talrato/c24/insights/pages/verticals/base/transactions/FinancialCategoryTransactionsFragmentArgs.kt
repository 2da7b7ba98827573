/*
 * Reads the two navigation string arguments out of a Bundle and builds the argument holder,
 * failing fast when either one is absent or null. fromBundle is the public entry point and hands
 * off to parseArgs, which checks each key in turn.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import android.os.Bundle
import androidx.navigation.NavArgs

data class FinancialCategoryTransactionsFragmentArgs(
    val categoryIdList: String,
    val categoryName: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinancialCategoryTransactionsFragmentArgs = parseArgs(bundle)

        /**
         * Each key can fail in one of two ways. If containsKey is false, takeIf returns null and
         * the outer elvis throws the missing-argument error. If the key is present but holds null,
         * the non-null error is thrown instead.
         */
        private fun parseArgs(bundle: Bundle): FinancialCategoryTransactionsFragmentArgs {
            bundle.classLoader = FinancialCategoryTransactionsFragmentArgs::class.java.classLoader
            val categoryIdList =
                bundle.containsKey("categoryIdList").takeIf { it }?.let { _ ->
                    bundle.getString("categoryIdList") ?: throw IllegalArgumentException("Argument \"categoryIdList\" is marked as non-null but was passed a null value.")
                } ?: throw IllegalArgumentException("Required argument \"categoryIdList\" is missing and does not have an android:defaultValue")
            val categoryName =
                bundle.containsKey("categoryName").takeIf { it }?.let { _ ->
                    bundle.getString("categoryName") ?: throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                } ?: throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")

            return FinancialCategoryTransactionsFragmentArgs(categoryIdList, categoryName)
        }
    }
}
