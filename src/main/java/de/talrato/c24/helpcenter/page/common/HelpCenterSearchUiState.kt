package de.talrato.c24.helpcenter.page.common

/** The help center's search and contact state as the screens and view models name it. */
typealias HelpCenterSearchUiState = HelpCenterSearchAndContactUiState
