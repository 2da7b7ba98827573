/*
 * Holds a pocket repository as a public property and nothing else.
 */
package de.talrato.c24.base.usecases.pocket

import de.talrato.c24.base.data.pockets.PocketRepository

class PocketUseCase(
    val pocketRepository: PocketRepository
) {
}
