package de.talrato.c24.security.pages.phonenumberchange.pininput.viewmodel

/**
 * Sends an entry to the phone number change PIN check through the screen's own entry points:
 * a [pin] as typed ([PinInputViewModel.onCodeSubmitted], only a four-digit PIN is sent), else the
 * code in [useCase] as the token that stands in for the PIN ([PinInputViewModel.onTokenReceived]).
 */
internal fun PinInputViewModel.submit(useCase: String?, pin: String?) {
    if (pin != null) {
        onCodeSubmitted(pin)
    } else if (useCase != null) {
        onTokenReceived(useCase)
    }
}
