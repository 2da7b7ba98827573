/*
 * Wraps a fragment as a no-argument function that returns that same fragment.
 */
package de.talrato.c24.platform.hints.current

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
