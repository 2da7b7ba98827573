/*
 * Title and subtitle texts for one option row, both empty by default.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

data class OptionRowData(
    val title: String = "",
    val subTitle: String = ""
)
