package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

/**
 * Shared by the employment and type-of-work sheet data.
 */
data class OptionsList(
    val options: List<OptionData>
)

/** The sheet data that BottomSheet routes on; CraftsmanBottomSheetData and OptionsBottomSheetContent name it so. */
typealias BottomSheetData = EditEmploymentInformationComposable
