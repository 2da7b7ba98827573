/*
 * Pairs an optional back-press message with whether back press is disabled.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation

data class PocketCreationBackPressData(
  val message: String?,
  val isBackPressDisabled: Boolean
)
