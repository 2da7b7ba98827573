/*
 * Reads the required productId argument from a navigation Bundle into a typed value.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary

import android.os.Bundle

data class CreationSummaryArgs(
	val productId: Long,
) {

	companion object ProductArgsFactory {

		fun fromBundle(bundle: Bundle): CreationSummaryArgs {
			bundle.classLoader = CreationSummaryArgs::class.java.classLoader
			val productId: Long
			// getLong returns 0 for a missing key, so the key is checked first and a missing one
			// throws instead.
			if (bundle.containsKey("productId")) {
				productId = bundle.getLong("productId")
				return CreationSummaryArgs(productId)
			} else {
				throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
			}
		}
	}
}
