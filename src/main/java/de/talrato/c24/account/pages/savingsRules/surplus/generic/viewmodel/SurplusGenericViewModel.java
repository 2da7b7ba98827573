/*
 * Keeps the surplus data in a MutableStateFlow and exposes it to observers as a read-only state.
 * updateAmount rewrites only the amount field, stored as text.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic.viewmodel;

import androidx.lifecycle.ViewModel;

import de.talrato.c24.account.pages.savingsRules.surplus.generic.SurplusData;
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SurplusGenericViewModel extends ViewModel {

  public final MutableStateFlow<SurplusData> mutableState = StateFlowKt.MutableStateFlow(new SurplusData(null, null, null, null, 15, null));

  public final StateFlow<SurplusData> state = CoroutineUtils.asStateFlow(mutableState);

  /**
   * The amount is stored as its Double string, so 12.5 becomes "12.5", and null clears it.
   */
  public final void updateAmount(Double targetAmount) {
    MutableStateFlow<SurplusData> $this$update$iv;
    SurplusData prevValue$iv;
    // The loop re-reads and retries until compareAndSet succeeds, so a concurrent write between
    // the read and the set is never overwritten.
    do {
      $this$update$iv = mutableState;
      prevValue$iv = $this$update$iv.getValue();
    } while (!$this$update$iv.compareAndSet(prevValue$iv, SurplusData.copy$default((SurplusData) prevValue$iv, null, null, targetAmount == null ? null : targetAmount.toString(), null, 11, null)));
  }
}
