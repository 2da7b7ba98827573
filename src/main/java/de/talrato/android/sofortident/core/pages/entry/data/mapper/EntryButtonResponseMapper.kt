/*
 * Copies the caption and url of a network button into an ActionButton, field for field, for use as
 * the entry page's action button.
 */
package de.talrato.android.sofortident.core.pages.entry.data.mapper

import de.talrato.android.sofortident.core.pages.entry.data.model.ActionButton
import de.talrato.android.sofortident.core.pages.entry.data.model.EntryResponseButton

class EntryButtonResponseMapper {
    /**
     * Maps network layer [EntryResponseButton] to an [ActionButton].
     */
    fun map(entryResponseButton: EntryResponseButton): ActionButton {
        return ActionButton(
            caption = entryResponseButton.caption,
            url = entryResponseButton.url
        )
    }
}
