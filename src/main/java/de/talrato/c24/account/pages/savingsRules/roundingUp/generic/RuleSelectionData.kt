/*
 * Immutable value pairing an ActionIcon with a title string.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic

import de.talrato.c24.commonui.views.actionicon.ActionIcon

data class RuleSelectionData(
    val actionIconIcon: ActionIcon,
    val title: String
)
