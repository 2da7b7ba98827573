/*
 * Read-only build metadata: the version string and project name.
 */
package de.talrato.android.sofortident.core.shared.domain.repository

interface BuildInfoRepository {
    val buildVersion: String

    val projectName: String
}
