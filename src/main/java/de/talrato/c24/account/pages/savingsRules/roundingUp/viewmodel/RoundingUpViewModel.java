/*
 * Keeps the rounding-up state as a RoundingUpData in a mutable flow and exposes it read-only as
 * uiState. updateSourceId swaps in a copy that carries the new source id.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.viewmodel;

import androidx.lifecycle.ViewModel;

import de.talrato.c24.account.pages.savingsRules.roundingUp.RoundingUpData;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RoundingUpViewModel extends ViewModel {
    /**
     * Mask 7 leaves all three constructor arguments at their defaults.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new RoundingUpData(null, null, null, 7, null));
    public final StateFlow uiState = CoroutineUtils.asReadOnly(this.state);

    public final void updateSourceId(Long sourceId) {
        MutableStateFlow stateFlow;
        Object value;
        // The compare-and-set loop retries if another writer changed the state between the read
        // and the write. Copy mask 5 keeps the first and third fields, and a null sourceId throws.
        // Example: 42 is stored as "42".
        do {
            stateFlow = this.state;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), RoundingUpData.copy$default((RoundingUpData) value, null, sourceId.toString(), null, 5)));
    }
}
