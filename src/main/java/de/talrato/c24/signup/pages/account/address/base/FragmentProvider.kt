/*
 * Holds a fragment and returns that same instance from get.
 */
package de.talrato.c24.signup.pages.account.address.base

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) {
    fun get(): Fragment = fragment
}
