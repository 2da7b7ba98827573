/*
 * Receives Boolean values from a coroutine flow and mirrors each one onto the loading state of the
 * contract recognition switch in the settings binding.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition;

import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContractRecognitionLoadingCollector implements FlowCollector {

    public final FragmentContractRecognitionSettingsBinding binding;

    public ContractRecognitionLoadingCollector(FragmentContractRecognitionSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        // The cast expects the flow to emit only non-null Booleans; a null would fail with a
        // NullPointerException on unboxing.
        boolean contractRecognitionLoading = (Boolean) value;
        this.binding.contractRecognitionSwitch.setLoading(contractRecognitionLoading);
        return Unit.INSTANCE;
    }
}
