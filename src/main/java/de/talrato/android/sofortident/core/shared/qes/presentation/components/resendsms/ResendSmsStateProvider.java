/*
 * Feeds Compose preview tooling the four ResendSmsState values in a fixed order (CanResend,
 * Sending, Sent, CannotResend), so one preview is produced per state.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components.resendsms;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import de.talrato.android.sofortident.core.shared.qes.domain.model.ResendSmsState;

import kotlin.Metadata;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Metadata
public final class ResendSmsStateProvider implements PreviewParameterProvider<ResendSmsState> {
   public static final int $stable = 0;

   @Override
   public int getCount() {
      // The inherited default counts the values sequence, giving 4 here.
      return PreviewParameterProvider.super.getCount();
   }

   @Override
   @NotNull
   public Sequence<ResendSmsState> getValues() {
      // The list is written out by hand, so a new ResendSmsState value gets no preview until it is
      // added here.
      return SequencesKt.sequenceOf(new ResendSmsState[]{ResendSmsState.CanResend, ResendSmsState.Sending, ResendSmsState.Sent, ResendSmsState.CannotResend});
   }
}
