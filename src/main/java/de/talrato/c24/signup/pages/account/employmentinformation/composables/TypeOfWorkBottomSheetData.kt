/*
 * BottomSheetHost routes this content to TypeOfWorkSheetContent, which shows its selectable
 * options.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.composables

data class TypeOfWorkBottomSheetData(val options: OptionsList) :
    EmploymentInformationContent
