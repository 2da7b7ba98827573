/*
 * Ties an SMS receiver to a fragment's lifecycle, registering it with the fragment's context on
 * each start and unregistering it on each stop, and passes each received message text to the
 * callback. The context is taken at construction through requireContext, so attach must be called
 * while the fragment is attached.
 */
package de.talrato.android.sofortident.core.shared.utils.sms

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.talrato.android.sofortident.core.pages.phoneverification.SmsRetrieverReceiver

class SmsRetrieverDelegate(fragment: Fragment, onSmsReceived: (String) -> Unit) : DefaultLifecycleObserver {

    companion object {
        fun attach(fragment: Fragment, onSmsReceived: (String) -> Unit) {
            fragment.lifecycle.addObserver(SmsRetrieverDelegate(fragment, onSmsReceived))
        }
    }

    private val smsBroadcastReceiver: SmsRetrieverReceiver
    private var context: Context? = fragment.requireContext()

    init {
        smsBroadcastReceiver = SmsRetrieverReceiver { result -> onSmsReceived(result) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the context makes any later start or stop event a no-op instead of touching a
        // destroyed context.
        context = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        context?.let(smsBroadcastReceiver::register)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        context?.let(smsBroadcastReceiver::unregister)
    }
}
