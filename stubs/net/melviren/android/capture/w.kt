// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture

import android.content.Context
import android.util.Log
import net.melviren.android.capture.network.m

/**
 * The capture instance, built from the builder [t]. [b] would hold the running network requests; the stand-in makes
 * none, so it stays null.
 */
class w private constructor(builder: t) {
    /** The network service the instance was built with, if any. */
    @JvmField
    val a: m? = builder.a

    @JvmField
    val b: Requests? = null

    /** The extractions of the current document: [Extractions.c] holds its compound extractions. */
    @JvmField
    val h = Extractions()

    /** The extractions of the current document. */
    class Extractions {
        @JvmField
        val c: MutableMap<String, Any> = HashMap()
    }

    /** The imported document that the import flow ([net.melviren.android.bank.sdk.capture.h]) analyses next. */
    @JvmField
    var importedDocument: Document? = null

    /** The internal side of this instance, which the document import uses. */
    @JvmField
    val g = Internal(this)

    /** The internal side of the capture instance [a]. */
    class Internal(@JvmField val a: w)

    /** The running network requests; [d] cleans them up. */
    class Requests {
        fun d() {}
    }

    /** The SDK's logger. */
    class Logger {
        fun warn(message: String) {
            Log.w("GiniCapture", message)
        }
    }

    companion object {
        /** The current instance, or null before [a] and after [b]. */
        @JvmField
        var M: w? = null

        @JvmField
        val L = Logger()

        /** Creates the instance from [builder]. */
        fun a(builder: t) {
            M = w(builder)
        }

        /** Releases the current instance. */
        fun b(context: Context) {
            M = null
        }

        /** The current instance; throws when none was created. */
        fun c(): w = checkNotNull(M) { "Not instantiated." }

        /** Tells whether an instance exists. */
        fun d(): Boolean = M != null
    }
}
