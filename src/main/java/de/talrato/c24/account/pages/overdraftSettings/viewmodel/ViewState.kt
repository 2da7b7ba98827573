/*
 * Sealed root of the terminate screen's states, such as Error.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

sealed class ViewState
