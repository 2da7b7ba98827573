package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel

/** Tracks a click on the home tab (the start page) under the given element name. */
fun StartPageViewModel.trackHomeTabClick(view: String) = trackMatomoEvent(tracker, "homeTab", "click", view)

@JvmName("trackHomeTabClickWith")
fun trackHomeTabClick(viewModel: StartPageViewModel, view: String) = viewModel.trackHomeTabClick(view)
