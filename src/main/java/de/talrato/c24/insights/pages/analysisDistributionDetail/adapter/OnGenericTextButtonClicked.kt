/*
 * Adapts the callbacks listener to the zero-argument click lambda that the generic text button
 * expects, forwarding each click to onItemSelected.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.adapter

// Bound reference to the listener's onGenericTextButtonClicked()
class OnGenericTextButtonClicked(
    private val receiver: AnalysisDistributionDetailAdapterCallbacks,
) : () -> Unit {

    override fun invoke() {
        (receiver as AnalysisDistributionDetailAdapterCallbacks).onItemSelected()
    }
}
