package de.talrato.android.sofortident.core.shared.data

import android.content.Context

import com.microblink.blinkid.util.RecognizerCompatibility
import com.microblink.blinkid.util.RecognizerCompatibilityStatus

import dagger.hilt.android.qualifiers.ApplicationContext

import de.talrato.android.sofortident.core.shared.domain.repository.MicroBlinkCompatibilityRepository

import javax.inject.Inject

/**
 * Reports whether the recognizer can run, from the library's compatibility status.
 */
internal class MicroBlinkCompatibilityRepositoryImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : MicroBlinkCompatibilityRepository {
    /**
     * The library runs its checks (processor, camera, native library) once and caches the status.
     */
    override fun isMicroBlinkSupported(): Boolean =
        RecognizerCompatibility.getRecognizerCompatibilityStatus(appContext.applicationContext) ==
            RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED
}
