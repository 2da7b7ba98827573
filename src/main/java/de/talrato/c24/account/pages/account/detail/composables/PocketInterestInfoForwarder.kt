/*
 * Passes an info bar's tagline and non-null info to a two-string callback; null info means no
 * call.
 */
package de.talrato.c24.account.pages.account.detail.composables

class PocketInterestInfoForwarder(
    private val details: AdditionalInfoBarData,
    private val onInfoSelected: Function2<String, String, Unit>
) : Function0<Unit> {
    override fun invoke() {
        details.info?.let { onInfoSelected(details.tagline, it) }
    }
}
