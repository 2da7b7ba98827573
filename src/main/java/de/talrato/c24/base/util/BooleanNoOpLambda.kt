package de.talrato.c24.base.util

/**
 * A {@code (Boolean) -> kotlin.Unit} that does nothing.
 */
object BooleanNoOpLambda : (Boolean) -> Unit {
    /**
     * Ignores the flag and returns without effect.
     */
    override fun invoke(b: Boolean) = Unit
}
