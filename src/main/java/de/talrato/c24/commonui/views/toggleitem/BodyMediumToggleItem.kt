package de.talrato.c24.commonui.views.toggleitem

import de.c24.bankapp.R

/**
 * Fixes the text style to medium body text. (Source form of the compiled BodyMediumToggleItem.java.)
 */
class BodyMediumToggleItem : ToggleItemBase(R.style.Text_Body_M_Medium)
