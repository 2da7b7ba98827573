/*
 * Wraps one fragment as a function that hands back that same fragment on every call.
 */
package de.talrato.c24.signup.pages.account.nameoncard

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
