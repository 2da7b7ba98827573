package de.talrato.c24.insights.pages.analysisDistributionDetail.adapter

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the listener's onGenericTextButtonClicked()
class OnGenericTextButtonClicked(
    receiver: AnalysisDistributionDetailAdapterCallbacks,
) : FunctionReferenceImpl(0, receiver, AnalysisDistributionDetailAdapterCallbacks::class.java, "onGenericTextButtonClicked", "onGenericTextButtonClicked()V", 0), () -> Unit {

    /**
     * The constructor only accepts the callbacks type, so this cast of the stored receiver always
     * holds.
     */
    override fun invoke() {
        (receiver as AnalysisDistributionDetailAdapterCallbacks).onGenericTextButtonClicked()
    }
}
