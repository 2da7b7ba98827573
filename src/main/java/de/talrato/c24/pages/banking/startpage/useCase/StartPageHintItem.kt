/*
 * Start page entry that carries a single hint.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.maintenance.enums.StartPageHintsInformation

class StartPageHintItem (val hint: StartPageHintsInformation) : StartPageItem() {
    /**
     * Equality and hash code depend only on hint, so two items with equal hints count as the same
     * entry in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartPageHintItem) return false

        if (hint != other.hint) return false

        return true
    }

    override fun hashCode(): Int {
        return hint.hashCode()
    }

    /**
     * The text uses the label StartPageHint rather than the class name.
     */
    override fun toString(): String {
        return "StartPageHint(hint=$hint)"
    }
}
