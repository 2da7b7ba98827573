/*
 * Feeds Compose previews of the phone-verification screen with five sample Content states,
 * returned as a Kotlin sequence. The samples cover a short partial code with resend available, a
 * full code with an error text, two variants that each set one boolean flag, and an empty code
 * with the SMS marked as sent.
 */
package de.talrato.android.sofortident.core.pages.phoneverification.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel;
import de.talrato.android.sofortident.core.shared.qes.domain.model.ResendSmsState;

import kotlin.Metadata;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@Metadata
@StabilityInferred(parameters = 0)
public final class UiStateContentProvider implements PreviewParameterProvider<PhoneVerificationViewModel.Companion.UiState.Content> {
   public static final int $stable = 0;

   // default count taken from the provided values
   public int getCount() {
      // Relies on the interface's default count, which yields five for the samples below, so the
      // count follows any sample that is added or removed.
      return PreviewParameterProvider.super.getCount();
   }

   @NotNull
   public Sequence<PhoneVerificationViewModel.Companion.UiState.Content> getValues() {
      // Each Content takes the entered code, a resend state, the number 20, an optional error text
      // and two flags, in that order. The third and fourth samples differ in which flag is true
      // and in code length, six digits against five, so each flag can be previewed on its own.
      return SequencesKt.sequenceOf(new PhoneVerificationViewModel.Companion.UiState.Content[]{
         new PhoneVerificationViewModel.Companion.UiState.Content("12", ResendSmsState.CanResend, 20, null, false, false),
         new PhoneVerificationViewModel.Companion.UiState.Content("114477", ResendSmsState.CannotResend, 20, "Ungültiger Code", false, false),
         new PhoneVerificationViewModel.Companion.UiState.Content("125523", ResendSmsState.CannotResend, 20, null, true, false),
         new PhoneVerificationViewModel.Companion.UiState.Content("12552", ResendSmsState.CannotResend, 20, null, false, true),
         new PhoneVerificationViewModel.Companion.UiState.Content("", ResendSmsState.Sent, 20, null, false, false)
      });
   }
}
