/*
 * Holds the options list for the craftsman variant of EmploymentInformationContent.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

data class CraftsmanBottomSheetData(val options: OptionsList) :
    EmploymentInformationContent
