/*
 * Holds the display values for one type: title, icon and button label.
 */
package de.talrato.c24.account.pages.goldClub.sheet.viewmodel

import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class GoldClubInformationSheetState(
    val title: String,
    val icon: FontAwesomeIcon,
    val buttonText: String,
)
