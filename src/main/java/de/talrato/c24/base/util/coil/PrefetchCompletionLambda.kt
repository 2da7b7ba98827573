/*
 * Counts finished requests on the owner and, once all have finished, reports the result of the
 * last one.
 */
package de.talrato.c24.base.util.coil

class PrefetchCompletionLambda(private val owner: ImagePrefetcher) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (owner.totalCount == owner.pendingCount.incrementAndGet()) {
            owner.onFinished(success)
        }
    }
}
