/*
 * Immutable state of the help-center search and contact view; the defaults give an empty query, no
 * support times and every flag false.
 */
package de.talrato.c24.helpcenter.page.common

import de.talrato.c24.helpcenter.data.database.HelpCenterServiceTimeItem

data class HelpCenterSearchAndContactUiState(
    val searchQuery: String = "",
    val hasResults: Boolean = false,
    val isValidQuery: Boolean = false,
    val supportTimes: HelpCenterServiceTimeItem? = null,
    val unreadMessageCount: String? = null,
    val isHelpCenterActive: Boolean = false,
)
