/*
 * Holds a date as three separate strings for day, month and year.
 */
package de.talrato.c24.signup.pages.account.personalinformation.data

data class InputtedDate(val day: String, val month: String, val year: String)
