// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.bank.sdk.capture

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the capture flow with imported files. There is no document analysis in the stand-in: the launcher answers
 * at once that capture was cancelled ([q]), without starting an activity.
 */
class h : ActivityResultContract<Unit, CaptureResult>() {
    override fun createIntent(context: Context, input: Unit): Intent = Intent()

    override fun getSynchronousResult(context: Context, input: Unit): SynchronousResult<CaptureResult> =
        SynchronousResult(q)

    override fun parseResult(resultCode: Int, intent: Intent?): CaptureResult = q
}
