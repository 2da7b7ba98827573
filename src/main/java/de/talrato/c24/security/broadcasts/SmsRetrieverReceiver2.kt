/*
 * Broadcast receiver for the SMS Retriever API. It passes the first four-digit code from a
 * received SMS to an optional listener, or asks the listener to refresh when retrieval times out.
 * Other actions and status codes are ignored.
 */
package de.talrato.c24.security.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver2(private val listener: SecurityBroadcastListener? = null) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The cast throws if the status extra is missing, because null does not cast to the
            // non-null Status.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            val smsRetriever = listener
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // first four-digit code found in the SMS text
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE)
                        .let { it as? String }
                        ?.let { Regex("(\\d{4})").find(it) }

                    // If the message or the code is missing, the listener receives an empty
                    // string. For "Code 1234 5678" it receives 1234, and a longer run such as
                    // 123456 also yields 1234.
                    smsRetriever?.onMessageReceived(message?.value.orEmpty())
                }
                CommonStatusCodes.TIMEOUT -> smsRetriever?.onRefresh()
            }
        }
    }
}
