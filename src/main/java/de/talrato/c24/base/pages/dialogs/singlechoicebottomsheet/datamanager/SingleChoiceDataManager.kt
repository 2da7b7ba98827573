package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.datamanager

import de.talrato.c24.base.util.StringResources

/**
 * Handles data for a single choice bottom sheet in a formatted way.
 *
 * @param resourcesProvider The string resources used to format data.
 */
class SingleChoiceDataManager(
    val resourcesProvider: StringResources,
)
