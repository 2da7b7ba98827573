/*
 * Returns the one fragment given at construction on every invocation.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.fragment.app.Fragment

internal class FragmentProvider2(private val fragment: Fragment) : ()-> Fragment {
    override fun invoke(): Fragment = fragment
}
