/*
 * Nests the onboarding Presenter contract, bound to OnboardingView, whose only added call is a
 * no-argument close.
 */
package net.melviren.android.bank.sdk.capture.digitalinvoice.onboarding;

import kotlin.Metadata;

import net.melviren.android.capture.BasePresenter;

@Metadata
public interface OnboardingContract {

    @Metadata
    public interface Presenter extends BasePresenter<OnboardingView> {

        void close();

    }
}
