/*
 * Click handler that starts ShowBiometricsPromptCoroutine in the fragment's view-lifecycle scope,
 * which is cancelled when the fragment's view is destroyed.
 */
package de.talrato.c24.payment.contact.verification

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchLifecycleLambda(private val fragment: ContactMoneySendVerificationFragment) :
  (View) -> Unit {
  override fun invoke(view: View) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
      ShowBiometricsPromptCoroutine(fragment).invoke(this)
    }
  }
}
