package de.talrato.android.sofortident.core.pages.eid.data

import android.net.Uri

/**
 * Reads the "sessionId" query parameter; returns null for URIs that have no query
 * support (opaque URIs throw [UnsupportedOperationException]).
 */
fun extractEidSessionId(uri: Uri): String? = try {
    // Also null when the URI has no sessionId parameter at all.
    uri.getQueryParameter("sessionId")
} catch (e: UnsupportedOperationException) {
    null
}

private const val TAG = "EidWorkflowImpl"
