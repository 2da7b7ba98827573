/*
 * Receives participant UI states from a flow and writes each one into the view model's
 * mutableState. Emitting never suspends and always returns Unit at once.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Collect the UI state inside the ViewModel and update it's property
 */
public final class ParticipantsStateCollector implements FlowCollector<SharedAccountParticipantsUiState> {
  public final ParticipantsViewModel viewModel;

  public ParticipantsStateCollector(ParticipantsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object emit(SharedAccountParticipantsUiState state, Continuation<? super Unit> continuation) {
    MutableStateFlow $this$update$iv;
    Object prevValue$iv;
    // The compare-and-set loop retries until the write lands. Because the new value ignores the
    // previous one, a concurrent writer is simply replaced by the emitted state.
    do {
      $this$update$iv = viewModel.mutableState;
      prevValue$iv = $this$update$iv.getValue();
    } while (!$this$update$iv.compareAndSet(prevValue$iv, state));

    return Unit.INSTANCE;
  }
}
