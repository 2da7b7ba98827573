/*
 * Title and subtitle text for one option row, both empty by default.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.viewmodel

data class OptionRowData(val title: String = "", val subTitle: String = "")
