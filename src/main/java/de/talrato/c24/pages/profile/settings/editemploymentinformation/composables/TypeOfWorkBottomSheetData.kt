/*
 * Carries the option list for the type-of-work sheet that BottomSheet routes to.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

data class TypeOfWorkBottomSheetData(
    val options: OptionsList
) : EditEmploymentInformationComposable
