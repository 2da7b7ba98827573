/*
 * Returns the same fragment it was given, typed as Any, on every call.
 */
package de.talrato.c24.insights.pages.contracts.detail

import androidx.fragment.app.Fragment

internal class FragmentProvider2(
    private val fragment: Fragment
) : () -> Any {
    override fun invoke() = fragment
}
