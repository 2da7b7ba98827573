/*
 * Carries the option list for the employment sheet that BottomSheet routes to.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

data class EmploymentBottomSheetData(
    val options: OptionsList
) : EditEmploymentInformationComposable
