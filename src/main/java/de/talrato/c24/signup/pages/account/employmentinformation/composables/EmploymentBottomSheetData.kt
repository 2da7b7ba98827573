/*
 * Holds the options list for the employment variant of EmploymentInformationContent.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

data class EmploymentBottomSheetData(val options: OptionsList) :
    EmploymentInformationContent
