package de.talrato.googlepay

import com.google.android.gms.tapandpay.TapAndPay

/**
 * Callback that wraps a callback function so it can be called when the data in the wallet changes.
 *
 * @param callback the callback function to execute on data changed
 */
internal class DataChangedCallback(private val callback: () -> Unit) : TapAndPay.DataChangedListener {
    /**
     * Called by the wallet on each data change and forwarded to the wrapped callback.
     */
    override fun onDataChanged() {
        callback.invoke()
    }
}
