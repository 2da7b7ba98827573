package de.talrato.c24.helpcenter.page.overview.viewmodel

/** The overview actions as the overview view model names them. */
typealias HelpCenterOverviewActions = OverviewViewModelActions
