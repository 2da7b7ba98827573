/*
 * Sets the tracking screen name and builds LeadTrackingData. The data holds the account plan id,
 * left unset when there is no plan, and the ad id and tracker token from the adjust parameters. It
 * is then passed to trackScreen.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.extensions.LeadTrackingData

private suspend fun PairedLoginViewModel.trackingScreenCoroutine() {
    setTrackingScreen("pairedLogin")

    val savedTrackingParams = LeadTrackingData()

    val accountPlan = accountPlanRepository.getAccountPlan()
    if (accountPlan != null) {
        savedTrackingParams.accountId = accountPlan.id
    }

    // save tracking data in the model
    val parameters = adjustTrackingRepository.getParameters()
    savedTrackingParams.adId = parameters.adId
    savedTrackingParams.trackerToken = parameters.trackerToken

    trackScreen(savedTrackingParams)
}
