/*
 * Locally cached quick action list, which may be null, with an id that defaults to 1.
 */
package de.talrato.c24.startpage.data.personalization

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType

data class StartPageQuickActionEntity(
    val id: Int = 1,
    val quickActions: List<QuickActionType>?
)
