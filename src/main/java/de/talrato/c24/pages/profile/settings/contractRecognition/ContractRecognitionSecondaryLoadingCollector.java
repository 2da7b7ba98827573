/*
 * Receives Boolean values from a coroutine flow and mirrors each one onto the loading state of the
 * extended contract recognition switch, independently of the primary switch.
 */
package de.talrato.c24.pages.profile.settings.contractRecognition;

import de.talrato.c24.databinding.FragmentContractRecognitionSettingsBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContractRecognitionSecondaryLoadingCollector implements FlowCollector {

    public final FragmentContractRecognitionSettingsBinding binding;

    public ContractRecognitionSecondaryLoadingCollector(FragmentContractRecognitionSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        boolean extContractRecognitionLoading = (Boolean) value;
        this.binding.extendedContractRecognitionSwitch.setLoading(extContractRecognitionLoading);
        // Returns Unit at once, so each emission completes without suspending.
        return Unit.INSTANCE;
    }
}
