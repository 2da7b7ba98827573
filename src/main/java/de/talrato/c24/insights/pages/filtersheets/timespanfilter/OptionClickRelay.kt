/*
 * Forwards the integer it is invoked with, unchanged, to the listener's onOptionClicked; the
 * options column uses it as the three-salary-months click callback.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterListener

internal class OptionClickRelay(
    private val receiver: TimeSpanFilterListener
) : (Int) -> Unit {

    override fun invoke(typeValue: Int) {
        receiver.onOptionClicked(typeValue)
    }
}
