/*
 * Forwards the result of isUnlockButtonEnabled to navigationEvents whenever the observed Boolean
 * changes. Neither that Boolean nor mode changes what is posted.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident.viewmodel

import androidx.lifecycle.Observer

class StatusForwardObserver(
    val owner: UnlockDeviceLockAutoIdentViewModel,
    val mode: Int,
) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        when (mode) {
            0 -> {
                owner.navigationEvents.postValue(owner.isUnlockButtonEnabled())
            }
            else -> {
                owner.navigationEvents.postValue(owner.isUnlockButtonEnabled())
            }
        }
    }
}
