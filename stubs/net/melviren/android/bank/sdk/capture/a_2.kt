// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.bank.sdk.capture

import net.melviren.android.capture.DocumentImportEnabledFileTypes
import net.melviren.android.capture.network.k
import net.melviren.android.capture.onboarding.l

/**
 * The capture configuration, in the positional order the app passes it: the network service [a], the switches, the
 * import file types [f], the onboarding pages [c] (none when null), the optional adapters and the import size limit
 * [t_2]. It only holds the values; the app copies them into the capture builder.
 */
class a_2(
    @JvmField val a: k,
    @JvmField val b: Boolean,
    onboardingPages: List<l>?,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val f: DocumentImportEnabledFileTypes,
    @JvmField val g: Boolean,
    @JvmField val h: Boolean,
    @JvmField val i: Boolean,
    @JvmField val j: Boolean,
    @JvmField val k: Boolean,
    @JvmField val l: Boolean,
    @JvmField val o: Boolean,
    @JvmField val n: Any?,
    @JvmField val q: Any?,
    @JvmField val p: Boolean,
    @JvmField val r: Any?,
    @JvmField val t_2: Int,
    @JvmField val E: Any?,
    @JvmField val F: Boolean,
    @JvmField val s: Any?,
    @JvmField val u: Any?,
    @JvmField val v_2: Any?,
    @JvmField val w: Any?,
    @JvmField val x_2: Any?,
    @JvmField val y: Any?,
    @JvmField val z: Any?,
    @JvmField val A: Any?,
    @JvmField val B: Any?,
    @JvmField val C_2: Any?,
    @JvmField val D: Any?,
    @JvmField val m: Boolean
) {
    @JvmField
    val c: List<l> = onboardingPages ?: emptyList()
}
