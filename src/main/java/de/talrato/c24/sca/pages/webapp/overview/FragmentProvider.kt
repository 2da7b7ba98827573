/*
 * Wraps one fragment as a no-argument function that always returns it.
 */
package de.talrato.c24.sca.pages.webapp.overview

import androidx.fragment.app.Fragment

class FragmentProvider( private val fragment : Fragment)
	:Function0<Fragment>
{
	override fun invoke() : Fragment
	{
		return fragment
	}
}
