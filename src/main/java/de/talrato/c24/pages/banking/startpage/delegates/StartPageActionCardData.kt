/*
 * Action card content for the start page, with value equality over all six fields and item
 * identity by title.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class StartPageActionCardData(
    val title: String,
    val body: String,
    val buttonText: String,
    val showButton: Boolean,
    val icon: FontAwesomeIcon? = null,
    val type: ActionCardType
) : DiffItem {

    /**
     * Combines field hashes with the usual 31 multiplier in the same order equals checks them; a
     * null icon adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + showButton.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Cards with the same title count as the same item even if other text differs; other must be a
     * non-null StartPageActionCardData or the cast throws.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        return (other as StartPageActionCardData).title == title
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartPageActionCardData) return false

        if (title != other.title) return false
        if (body != other.body) return false
        if (buttonText != other.buttonText) return false
        if (showButton != other.showButton) return false
        if (icon != other.icon) return false
        if (type != other.type) return false

        return true
    }

    override fun toString(): String {
        return "StartPageActionCardData(title=$title, body=$body, buttonText=$buttonText, showButton=$showButton, icon=$icon, type=$type)"
    }

}
