/*
 * Holds a PocketRepository and makes it publicly reachable for callers.
 */
package de.talrato.c24.account.pages.pockets.useCase

import de.talrato.c24.base.data.pockets.PocketRepository

class PocketsUseCase(val pocketRepository: PocketRepository)
