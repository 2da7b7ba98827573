/*
 * Sets the visibility of the SMS help link from boolean values collected by a coroutine.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import androidx.core.view.isVisible
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding

/**
 * Collector for sms help link visibility state updates.
 */
public class SmsHelpLinkVisibilityCollector(
    private val binding: SecurityVerificationCodeBinding
) : suspend (Boolean) -> Unit {
  /**
   * This is declared suspend so it can serve as a flow collector, but it does not suspend and sets
   * the view right away.
   */
  public override suspend fun invoke(visible: Boolean) {
    binding.smsHelpLink.isVisible = visible
  }
}
