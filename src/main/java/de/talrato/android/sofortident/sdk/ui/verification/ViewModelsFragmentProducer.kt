package de.talrato.android.sofortident.sdk.ui.verification

import androidx.fragment.app.Fragment

/**
 * Returns a [Fragment] scoping a [ViewModel].
 */
internal class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
  /**
   * Always returns the fragment given at construction.
   */
  override fun invoke(): Fragment {
    return this.fragment
  }
}
