package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.platform.hints.current.viewmodel.HintsViewModel

/** Tracks an event on the tips overview: the action (click, seen, dismissed) and the hint's label. */
fun HintsViewModel.trackTipsClick(trackingEventAction: String, trackingEventName: String) =
    trackMatomoEvent(tracker, trackingScreen, trackingEventAction, trackingEventName)

@JvmName("trackTipsClickWith")
fun trackTipsClick(viewModel: HintsViewModel, trackingEventAction: String, trackingEventName: String) =
    viewModel.trackTipsClick(trackingEventAction, trackingEventName)
