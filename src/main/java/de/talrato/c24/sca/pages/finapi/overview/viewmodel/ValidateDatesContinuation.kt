/*
 * Passes the start date, end date and server time from the fragment arguments to
 * validateDateRange, in that order.
 */
package de.talrato.c24.sca.pages.finapi.overview.viewmodel

import de.talrato.c24.sca.pages.finapi.overview.FinapiScaOverviewFragmentArgs

internal suspend fun FinapiOverviewViewModel.validateDates(dateRange: FinapiScaOverviewFragmentArgs) {
    validateDateRange(dateRange.startDate, dateRange.endDate, dateRange.serverTime)
}
