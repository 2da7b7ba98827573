/*
 * Declares an empty object with no members or behaviour.
 */
package de.talrato.c24.pages.banking.startpage

internal object StartPageArgsDefaults
