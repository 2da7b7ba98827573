/*
 * Reads the stored flag for whether the soft lock dialog was seen, giving false when it was never
 * written.
 */
package de.talrato.c24.payment.profile.card

import kotlinx.coroutines.CoroutineScope

class HasSeenSoftLockDialog(val repository: CardRepositoryImpl) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(calledWith: CoroutineScope): Boolean {
        return repository.prefsUtil.getBoolean("has_seen_soft_lock_dialog", false)
    }
}
