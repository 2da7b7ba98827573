/*
 * Holds four mutable eligibility and activation flags, all starting false and none computed here,
 * next to publicly exposed string resources and a tracker.
 */
package de.talrato.c24.account.pages.overdraftSettings.datamanager

import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.util.StringResources
import org.koin.core.component.KoinComponent

class OverdraftDataManager(
    val resProvider: StringResources,
    val tracker: MatomoTracker
) : KoinComponent {

    var isEligible: Boolean = false
    var isSalaryAccountRequired: Boolean = false
    var isActivated: Boolean = false
    var isTermsAccepted: Boolean = false

}
