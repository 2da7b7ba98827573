package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data

/** The account rows offered for a new pocket, under the name the selection composables use. */
typealias PocketTypeSelectionData = PocketCreationAccountSelectionList
