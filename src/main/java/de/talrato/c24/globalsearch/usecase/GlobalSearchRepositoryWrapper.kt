/*
 * Exposes one GlobalSearchRepository as a property, adding no behaviour.
 */
package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.globalsearch.data.GlobalSearchRepository

class GlobalSearchRepositoryWrapper(
    val globalSearchRepository: GlobalSearchRepository
)
