/*
 * Wraps a fixed fragment as a function returning it on every call.
 */
package de.talrato.c24.payment.cardorder.address

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
