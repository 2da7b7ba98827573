/*
 * Marker interface with no methods, used as the onboarding listener type.
 */
package com.microblink.blinkid.fragment.overlay.components.onboarding;

public interface OnboardingEvent
{
}
