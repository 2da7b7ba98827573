package de.talrato.c24.base.data

/**
 * Lookup tool to find AccountSelfEmployment types given a code.
 */
object AccountSelfEmploymentLookup {
    /**
     * Looks through all AccountSelfEmployment options to find an entry with a matching code.
     *
     * @return Matching entry, otherwise NULL
     */
    fun findByCode(code: Int): AccountSelfEmployment? =
        AccountSelfEmployment.values()
            .find { it.code == code }
}
