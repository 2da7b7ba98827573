/*
 * Empties the code input once for each clear event. It marks the event consumed first, so a
 * replayed event does not wipe text the user has typed since.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.security.databinding.SecurityVerificationCodeBinding

public class ClearPinInputOnEvent(
    private val binding: SecurityVerificationCodeBinding
) : Function1<ConsumableValue<Unit>, Unit> {
  public override operator fun invoke(event: ConsumableValue<Unit>) {
    if (!event.consumed) {
      event.consumed = true

      val result = event.value
      // The cast picks the String overload of setText, which would otherwise be ambiguous for a
      // bare null.
      binding.verificationCode.setText(null as String?)
    }
  }
}
