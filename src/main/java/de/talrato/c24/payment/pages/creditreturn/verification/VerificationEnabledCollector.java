/*
 * Pushes each boolean a flow emits onto the PIN and password verification views. Each emission
 * sets the PIN code field, the security password container and the biometrics icon to the same
 * enabled state. The binding captured at construction is reused for every emission. emit finishes
 * without suspending by returning Unit.INSTANCE.
 */
package de.talrato.c24.payment.pages.creditreturn.verification;

import de.talrato.c24.payment.databinding.SecurityPasswordPinBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VerificationEnabledCollector implements FlowCollector {
    public final SecurityPasswordPinBinding $binding;

    public VerificationEnabledCollector(SecurityPasswordPinBinding binding) {
        this.$binding = binding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A non-Boolean emission fails the cast and a null fails unboxing, so the flow must emit
        // only non-null booleans.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        SecurityPasswordPinBinding securityPasswordPinBinding = this.$binding;
        securityPasswordPinBinding.pinCode.setEnabled(booleanValue);
        securityPasswordPinBinding.securityPasswordContainer.setEnabled(booleanValue);
        securityPasswordPinBinding.biometricsIcon.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
