/*
 * Turns a Throwable into a crash report, stores it locally and then starts an upload. launch
 * builds the report from the error message, library versions, project name, tags taken from the
 * current case, contexts from GetLogContextsUseCase and exception values from
 * BuildExceptionValuesUseCase. It adds a new UUID and the mapped error level, then passes the
 * report to the local log repository, and UploadLogsUseCase starts only after that call returns.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.domain.repository.BuildInfoRepository
import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository
import de.talrato.android.sofortident.core.shared.utils.LoggerLevel
import de.talrato.android.sofortident.core.shared.utils.logger.api.model.ErrorLevel
import de.talrato.android.sofortident.core.shared.utils.logger.data.LogStorageUtils
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.BuildExceptionValuesUseCase
import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.LogCrashReport
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository
import javax.inject.Inject
import kotlinx.serialization.json.Json

class StoreLogCrashUseCase @Inject constructor(
        private val localLogRepository: LocalLogRepository,
        private val buildInfoRepository: BuildInfoRepository,
        private val currentCaseRepository: CurrentCaseRepository,
        private val systemInfoRepository: SystemInfoRepository,
        private val getLogContextsUseCase: GetLogContextsUseCase,
        private val uploadLogUseCase: UploadLogsUseCase,
        private val buildExceptionValuesUseCase: BuildExceptionValuesUseCase,
        private val json: Json
) {

    companion object {
        private const val DEFAULT_MESSAGE = "===No localized message==="
        /**
         * Every report is sent with this same platform value.
         */
        private const val DEFAULT_PLATFORM = "other"
    }

    private suspend fun buildContexts(error: Throwable): Map<String, String> =
            getLogContextsUseCase.launch(error)

    /**
     * The tags are read from the current case each time a report is built. backend is the
     * environment's string form in lowercase.
     */
    private fun buildTags(): Map<String, String> = mapOf(
            "caseId" to currentCaseRepository.caseId,
            "backend" to currentCaseRepository.environment.toString().lowercase(),
            "tenant" to currentCaseRepository.config.tenant,
            "page" to currentCaseRepository.page,
            "app" to systemInfoRepository.holdingAppPackageName
    )

    /**
     * The when is used as an expression, so it must cover every LoggerLevel. A new level will not
     * compile until it is mapped here.
     */
    private fun toErrorLevel(level: LoggerLevel): ErrorLevel {
        return when (level) {
            LoggerLevel.ERROR -> {
                ErrorLevel.ERROR
            }
            LoggerLevel.WARNING -> {
                ErrorLevel.WARNING
            }
            LoggerLevel.INFO -> {
                ErrorLevel.INFO
            }
        }
    }
    /**
     * If localizedMessage is null, the message falls back to toString. For example, an
     * IllegalStateException with no message gives its class name. A null environment is stored as
     * an empty string.
     */
    suspend fun launch(error: Throwable, level: LoggerLevel) {
        localLogRepository.storeLogCrash(
                logCrashReport = LogCrashReport(
                        message = error.localizedMessage ?: error.toString(),
                        build = systemInfoRepository.libBuildVersion,
                        release = systemInfoRepository.libReleaseVersion,
                        project = buildInfoRepository.projectName,
                        tags = buildTags(),
                        contexts = buildContexts(error),
                        uuid = LogStorageUtils.generateUuid(),
                        environment = currentCaseRepository.environment ?: "",
                    platform = DEFAULT_PLATFORM,
                        level = toErrorLevel(level),
                    userId = currentCaseRepository.userId,
                    exception = buildExceptionValuesUseCase.launch(error).toString()
                )
        )
        // This suspends until the upload's launch returns, so the caller waits for both storing
        // and uploading.
        uploadLogUseCase.launch()
    }
}
