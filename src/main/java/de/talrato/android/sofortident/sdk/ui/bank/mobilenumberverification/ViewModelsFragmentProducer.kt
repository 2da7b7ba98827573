/*
 * Returns the fragment it was constructed with on every invocation, as a function value.
 */
package de.talrato.android.sofortident.sdk.ui.bank.mobilenumberverification

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(
  private val fragment: Fragment,
) : () -> Fragment {

  override fun invoke(): Fragment = fragment
}
