/*
 * Declares an empty singleton object with no members in the customization package.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

object CustomizationCompanion
