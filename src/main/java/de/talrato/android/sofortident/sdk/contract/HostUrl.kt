/*
 * Builds a Uri of only the scheme and host, with no path.
 */
package de.talrato.android.sofortident.sdk.contract

import android.net.Uri

fun HostUrl.asUri(): Uri =
    Uri.parse("$scheme://$host")
