/*
 * Sealed root of start page entries such as ReleaseNotesItem and StartPageHintItem.
 */
package de.talrato.c24.pages.banking.startpage.useCase

sealed class StartPageItem
