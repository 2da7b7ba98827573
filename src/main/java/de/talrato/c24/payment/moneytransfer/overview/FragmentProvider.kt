/*
 * Returns the same fragment it was constructed with on every call.
 */
package de.talrato.c24.payment.moneytransfer.overview

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
