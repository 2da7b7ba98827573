// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.core.api.authorization

import net.melviren.android.core.api.J

/** The session manager: hands the SDK a session for its requests. */
interface m {
    suspend fun a(): J<l>
}
