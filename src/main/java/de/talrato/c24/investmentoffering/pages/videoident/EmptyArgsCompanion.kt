/*
 * Declares a singleton object that has no members and holds no state.
 */
package de.talrato.c24.investmentoffering.pages.videoident

internal object EmptyArgsCompanion
