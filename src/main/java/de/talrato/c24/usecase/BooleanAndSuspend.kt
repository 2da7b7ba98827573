package de.talrato.c24.usecase

/**
 * Suspending combiner that yields true only when both inputs are true.
 */
class BooleanAndSuspend : suspend (Boolean, Boolean) -> Boolean {
    /**
     * Short-circuits, so p2 is not inspected when p1 is false; the body has no suspension point.
     */
    override suspend fun invoke(p1: Boolean, p2: Boolean): Boolean {
        return p1 && p2
    }
}
