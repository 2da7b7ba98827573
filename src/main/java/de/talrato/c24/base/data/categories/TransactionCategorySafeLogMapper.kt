package de.talrato.c24.base.data.categories

/**
 * Maps a [TransactionCategoryDto] to its safe log representation.
 */
object TransactionCategorySafeLogMapper : (TransactionCategoryDto) -> Any? {
    /**
     * Being a function type, this object can be passed wherever a mapping lambda from a DTO is
     * expected.
     */
    override fun invoke(dto: TransactionCategoryDto): Any? = dto.safeLog
}
