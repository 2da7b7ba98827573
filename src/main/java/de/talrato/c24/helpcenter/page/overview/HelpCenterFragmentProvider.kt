/*
 * Wraps a fragment in a no-argument function that always returns that same instance.
 */
package de.talrato.c24.helpcenter.page.overview

import androidx.fragment.app.Fragment

public class HelpCenterFragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  public override fun invoke(): Fragment = fragment
}
