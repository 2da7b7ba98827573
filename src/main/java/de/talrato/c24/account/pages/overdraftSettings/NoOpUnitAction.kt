package de.talrato.c24.account.pages.overdraftSettings

/**
 * Function that ignores its argument.
 */
object NoOpUnitAction : (Unit) -> Unit {
    /**
     * For places that need a (Unit) -> Unit callback where nothing should happen.
     */
    override fun invoke(p1: Unit) = Unit
}
