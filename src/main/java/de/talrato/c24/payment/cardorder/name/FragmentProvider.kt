/*
 * Returns the same fragment on every call, for APIs that expect a producer function.
 */
package de.talrato.c24.payment.cardorder.name

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke() = fragment
}
