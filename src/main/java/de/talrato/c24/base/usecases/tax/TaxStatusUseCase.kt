package de.talrato.c24.base.usecases.tax

import de.talrato.c24.base.data.tax.TaxDataSource

/**
 * Gets its TaxDataSource through the constructor, so tests can pass a substitute.
 */
class TaxStatusUseCase(
    private val taxRepository: TaxDataSource,
) {
    /** The repository behind this use case, for callers that ask it directly. */
    val repository: TaxDataSource get() = taxRepository
}
