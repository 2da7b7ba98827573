package de.talrato.c24.account.pages.interestCenter.main.dataManager

import de.talrato.c24.base.delegates.ErrorTileFactory
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PluralStringResources
import javax.inject.Inject

/**
 * Passes the same text provider on to ErrorTileFactory, so both read strings from one source.
 */
class InterestCenterDataManager @Inject constructor(
    private val textProvider: PluralStringResources,
    private val calendarProvider: DateProvider
) : ErrorTileFactory(textProvider) {
    /** The clock the overview reads the current year from. */
    val dateProvider: DateProvider get() = calendarProvider

    /** The texts of the overview, the same source the error tiles use. */
    val resourceProvider: PluralStringResources get() = textProvider
}
