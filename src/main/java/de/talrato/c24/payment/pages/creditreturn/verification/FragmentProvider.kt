/*
 * Returns the one fragment it was built with on every invocation.
 */
package de.talrato.c24.payment.pages.creditreturn.verification

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

  override fun invoke(): Fragment {
    return fragment
  }
}
