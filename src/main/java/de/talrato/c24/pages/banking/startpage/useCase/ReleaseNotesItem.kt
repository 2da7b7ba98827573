/*
 * Start page entry that carries release notes.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo

class ReleaseNotesItem(val notes : ReleaseNotesInfo) : StartPageItem() {
    /**
     * Equality and hash code depend only on notes, so two items with equal notes count as the same
     * entry in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReleaseNotesItem) return false

        if (notes != other.notes) return false

        return true
    }

    override fun hashCode(): Int {
        return notes.hashCode()
    }

    /**
     * The text uses the label ReleaseNotes rather than the class name.
     */
    override fun toString(): String {
        return "ReleaseNotes(notes=$notes)"
    }
}
