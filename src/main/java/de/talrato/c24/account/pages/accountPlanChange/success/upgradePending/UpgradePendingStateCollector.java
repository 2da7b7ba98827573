/*
 * A coroutine flow collector that copies each emitted Boolean onto the checked state of the
 * push-option toggle switch in the bound layout.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending;

import de.talrato.c24.account.databinding.PushOptionConfirmationBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UpgradePendingStateCollector implements FlowCollector {
    public final PushOptionConfirmationBinding binding;

    public UpgradePendingStateCollector(PushOptionConfirmationBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The value is cast and unboxed, so a null or non-Boolean emission throws; the call never
        // suspends and always returns Unit.
        this.binding.pushOptionToggleSwitch.setChecked(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
