// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.core.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A successful resource: the data [a] and the optional response status [b], headers [c] and body [d]. The app builds
 * it in the Kotlin default-argument form (mask, marker), so that constructor is written out here.
 */
public final class J<T> {
    public final T a;
    public final Integer b;
    public final java.util.Map<String, java.util.List<String>> c;
    public final String d;

    public J(T a, Integer b, java.util.Map<String, java.util.List<String>> c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public J(T a, Integer b, java.util.Map<String, java.util.List<String>> c, String d, int mask,
             DefaultConstructorMarker marker) {
        this(a, (mask & 2) != 0 ? null : b, (mask & 4) != 0 ? null : c, (mask & 8) != 0 ? null : d);
    }
}
