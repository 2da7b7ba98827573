/*
 * The fragment's navigate acts only on InitializeIdentRouteError, showing the generic error as a
 * long snackbar. The two loading events and RelegiUpdateDetails are no-ops there.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel

import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentSummaryResponse

/**
 * One-off events of the re-legitimation summary, collected by its fragment.
 */
sealed class RelegiSummaryEvent {
    data object ShowLoadingEvent : RelegiSummaryEvent()

    data object HideLoadingEvent : RelegiSummaryEvent()

    data object InitializeIdentRouteError : RelegiSummaryEvent()

    data class RelegiUpdateDetails(val summary: GetIdentSummaryResponse) : RelegiSummaryEvent()
}
