/*
 * Adapts a fragment into a zero-argument function that returns that same fragment on every call.
 */
package de.talrato.c24.platform.legalcommunication

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any? {

    override fun invoke() = fragment
}
