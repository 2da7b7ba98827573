// Stand-in for the document-capture SDK (net.melviren.android), which is not available: the tree does not hold it and no
// registry here serves it. Holds only the members the app calls, under the names its callers use; it does not scan or
// call a server.
package net.melviren.android.bank.api

import android.content.Context
import net.melviren.android.core.api.authorization.m

/**
 * The bank API that [i.j] builds. The document service it would talk to can't be reached from the stand-in, so it only
 * holds its settings.
 */
class BankApi internal constructor(
    val context: Context,
    val sessionManager: m?,
    val baseUrl: String?,
    val userCenterBaseUrl: String?,
    val networkSecurityConfig: Int,
    val connectionTimeoutMs: Int
)
