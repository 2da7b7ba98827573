/*
 * Reports a fixed build version string and the project name android-ident-sdk as the SDK's
 * BuildInfoRepository, with no constructor dependencies to inject.
 */
package de.talrato.android.sofortident.sdk.utils.data

import de.talrato.android.sofortident.core.shared.domain.repository.BuildInfoRepository
import javax.inject.Inject

internal class SdkBuildInfoRepositoryImpl @Inject constructor() : BuildInfoRepository {
    override val buildVersion: String get() = "26.1.0.376"
    override val projectName: String get() = PROJECT_NAME

    companion object {
        private const val PROJECT_NAME = "android-ident-sdk"
    }
}
