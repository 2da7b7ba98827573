package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

/**
 Returns `null` for any item.
 */

object NullKeyProvider : (Any?) -> Any? {
    /**
     * Every item gets the same null result, whatever its value.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
