/*
 * Suspending fetch of onboarding carousel state, a synchronous getter for it, and an image load
 * that takes a CoilSupport and a string.
 */
package de.talrato.c24.base.data;

import de.talrato.c24.base.data.onboarding.OnBoardingCarrouselPageEntity;
import de.talrato.c24.base.util.coil.CoilSupport;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface OnboardingRepository {
    Object fetchOnboardingState(Continuation continuation);

    OnBoardingCarrouselPageEntity getOnboardingState();

    Object loadImage(CoilSupport coilSupport, String str, Continuation continuation);
}
