/*
 * Wraps only a ComparisonLinkRepository, which callers reach through the public property.
 */
package de.talrato.c24.base.data.comparison.useCase

import de.talrato.c24.base.data.comparison.ComparisonLinkRepository

class RequestComparisonDeepLinkViaIdentifierUseCase(
    val comparisonRepository: ComparisonLinkRepository,
)
