// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.capture

import net.melviren.android.capture.network.k
import net.melviren.android.capture.onboarding.l
import net.melviren.android.capture.view.i

/** Builder of the capture instance; [w.a] builds it. Holds the values the app copies in. */
class t {
    @JvmField var a: k? = null
    @JvmField var b: DocumentImportEnabledFileTypes = DocumentImportEnabledFileTypes.NONE
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
    @JvmField var f: MutableList<l>? = null
    @JvmField var g: Boolean = false
    @JvmField var h: Boolean = false
    @JvmField var i: Boolean = false
    @JvmField var j: Boolean = false
    @JvmField var k: Boolean = false
    @JvmField var l: Boolean = false
    @JvmField var m: Any? = null
    @JvmField var n: Boolean = false
    @JvmField var o: Boolean = false
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: i? = null
    @JvmField var s: i? = null
    @JvmField var t: i? = null
    @JvmField var u: i? = null
    @JvmField var v_2: Int = 0
    @JvmField var w: i? = null
    @JvmField var x: i? = null
    @JvmField var y: i? = null
    @JvmField var z: i? = null
    @JvmField var A: i? = null
    @JvmField var B: i? = null
    @JvmField var C: i? = null
    @JvmField var D: Any? = null
    @JvmField var E: Boolean = false
}
