/*
 * Holds one pocket repository and exposes it as a public read-only property.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.usecase

import de.talrato.c24.account.data.pockets.repository.PocketRepository

class PocketTypeSelectionRepositoryProvider(
    val pocketCreationRepository: PocketRepository
)
