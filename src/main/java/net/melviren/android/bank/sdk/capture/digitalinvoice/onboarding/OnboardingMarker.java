/*
 * An empty interface; implementing it adds no methods or behavior.
 */
package net.melviren.android.bank.sdk.capture.digitalinvoice.onboarding;

import kotlin.Metadata;

@Metadata
public interface OnboardingMarker {

}
