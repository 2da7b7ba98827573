/*
 * Wraps one OptionsList so craftsman options can travel as BottomSheetData.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

data class CraftsmanBottomSheetData(
    val options: OptionsList,
) : BottomSheetData
