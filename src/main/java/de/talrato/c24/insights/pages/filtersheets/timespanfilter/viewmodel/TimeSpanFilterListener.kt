package de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel

/**
 * Receives the choice of a time span option; the value is the option's TimeSpanType ordinal.
 */
interface TimeSpanFilterListener {
    fun selectTimeSpan(timeSpanTypePosition: Int)

    fun onOptionClicked(typeValue: Int) = selectTimeSpan(typeValue)
}
