/*
 * Rebuilds the three navigation arguments from a Bundle and falls back to a default for any key
 * that is absent: true for both button flags, null for providers.
 */
package de.talrato.c24.signup.pages.autoident

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.containsBundleKey

data class AutoIdentFragmentArgs(val hasBackButton: Boolean = true, val hasContactButton: Boolean = true, val providers: Array<String>? = null) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AutoIdentFragmentArgs {
			// Each getter runs only after its key check passes. hasBackButton is checked through
			// containsBundleKey, while the other two use Bundle.containsKey directly.
			return AutoIdentFragmentArgs(
				hasBackButton = if (containsBundleKey(bundle, "bundle", AutoIdentFragmentArgs::class.java, "hasBackButton")) bundle.getBoolean("hasBackButton") else true,
				hasContactButton = if (bundle.containsKey("hasContactButton")) bundle.getBoolean("hasContactButton") else true,
				providers = if (bundle.containsKey("providers")) bundle.getStringArray("providers") else null
			)
		}
	}
}
