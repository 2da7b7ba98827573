/*
 * Groups a Context and a VersionInfo2 so both travel as one value.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.utils

import android.content.Context
import de.talrato.c24.base.util.VersionInfo2

class VideoIdentDependencies(
    val context: Context,
    val buildConfigProvider: VersionInfo2,
)
