/*
 * Acts as a provider that hands back its captured fragment each time.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.fragment.app.Fragment

class FragmentSupplier(
	private val fragment: Fragment
) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}
}
