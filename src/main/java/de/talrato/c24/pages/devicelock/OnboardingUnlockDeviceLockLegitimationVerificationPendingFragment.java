/*
 * Declares no members of its own, so this fragment takes all of its behaviour from the parent
 * verification pending fragment, unchanged.
 */
package de.talrato.c24.pages.devicelock;

import androidx.compose.runtime.internal.StabilityInferred;

import de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending.UnlockDeviceLockLegitimationVerificationPendingFragment;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class OnboardingUnlockDeviceLockLegitimationVerificationPendingFragment extends UnlockDeviceLockLegitimationVerificationPendingFragment {
}
