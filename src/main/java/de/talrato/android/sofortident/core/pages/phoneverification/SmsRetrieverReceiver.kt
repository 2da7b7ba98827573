/*
 * Listens for the Play services SMS retrieved broadcast and passes the message text to
 * onReceiveSms, but only when the status is SUCCESS. Callers pair register and unregister on one
 * context, and the registered flag turns repeated calls into no-ops.
 */
package de.talrato.android.sofortident.core.pages.phoneverification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver(
    val onReceiveSms: (String) -> Unit,
) : BroadcastReceiver() {

    private var registered = false

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras
        // A missing status matches no branch, so the broadcast is dropped, as is any non-success
        // code.
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // Get SMS message contents
                val message: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras?.getSerializable(SmsRetriever.EXTRA_SMS_MESSAGE, String::class.java)
                } else {
                    extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                }

                // Hand the message text to the caller
                message?.let { onReceiveSms(it) }
            }
        }
    }

    fun register(context: Context) {
        if (!registered) {
            // The receiver is exported so the Play services process can deliver the broadcast, but
            // only senders holding SEND_PERMISSION are accepted.
            ContextCompat.registerReceiver(
                context,
                this,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
            registered = true
        }
    }

    fun unregister(context: Context) {
        if (registered) {
            // Without the flag check, this call would throw when the receiver was never
            // registered.
            context.unregisterReceiver(this)
            registered = false
        }
    }
}
