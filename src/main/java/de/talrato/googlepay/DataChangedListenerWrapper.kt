package de.talrato.googlepay

import com.google.android.gms.tapandpay.TapAndPay

/**
 * Wallet data-change listener for a plain callback, as the card settings register and remove it.
 * [callSite] tells where the wrapper was made (1 when registering, 0 when removing) and plays no
 * other part: two wrappers of the same callback are equal, so the wrapper passed to
 * removeDataChangedListener matches the one registered before.
 */
class DataChangedListenerWrapper(
    private val listener: () -> Unit,
    private val callSite: Int,
) : TapAndPay.DataChangedListener {

    override fun onDataChanged() {
        listener.invoke()
    }

    override fun equals(other: Any?): Boolean = other is DataChangedListenerWrapper && other.listener == listener

    override fun hashCode(): Int = listener.hashCode()
}
