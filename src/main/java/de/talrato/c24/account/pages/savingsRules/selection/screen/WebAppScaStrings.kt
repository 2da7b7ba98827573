package de.talrato.c24.account.pages.savingsRules.selection.screen

import de.talrato.c24.sca.pages.webapp.overview.viewmodel.ScaWebAppOverviewViewModel

/** The string with id [resId] from the view model's application; [format] is not used. */
fun getStringFromWebAppViewModel(viewModel: ScaWebAppOverviewViewModel, resId: Int, format: String): String =
    viewModel.app.getString(resId)
