package de.talrato.c24.insights.data.analysis.useCase.contract

import de.talrato.c24.base.data.comparison.ComparisonLinkRepository

/**
 * Exposes the comparison link repository; has no logic of its own.
 */
public class ComparisonContractUseCase(public val comparisonRepository: ComparisonLinkRepository) {
    /** The comparisonRepository under the name the view models read it by. */
    val repository: ComparisonLinkRepository get() = comparisonRepository
}
