/*
 * Parcelable scanner settings holding the license key, so they fit into Bundles.
 */
package de.talrato.android.sofortident.core.pages.scanner.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScannerConfig(
  val microblinkKey: String,
) : Parcelable
