package de.talrato.c24.account.pages.accountPlanChange.promotionInfo.viewmodel

import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle

/**
 * Data class containing the UI data for the promotion info page
 * @property iconCode Specifies which FontAwesome icon should be displayed to the user
 * @property iconStyle Specifies which FontAwesome style should be used
 * @property title The page title
 * @property subTitle The page subtitle
 * @property subText The page subtext
 */
data class UiData(
    val iconCode: String,
    val iconStyle: FontAwesomeStyle,
    val title: String,
    val subTitle: String,
    val subText: String?,
)
