package de.talrato.c24.account.pages.accountOverview.bottomsheet.data

import android.content.Context
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.runOn
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException

/**
 * Repository for QR code images from the backend.
 *
 * This repository fetches a QR code image from the backend and stores the file in the app's internal cache folder.
 * The path to the file is returned. The repository doesn't create duplicate copies of the files. If the file to a
 * specific path already exists it will be overwritten.
 *
 * This repo doesn't cache in memory.
 */
class QrCodeRepository2(
    private val context: Context,
    private val tokenReceiver: TokenProvider,
    private val service: AccountOverviewBottomSheetService,
    private val schedulerProvider: CoroutineDispatchers,
) : QrCodeRepository {

    override suspend fun fetchQrCode(codeId: String): String? {
        return runOn(schedulerProvider.defaultDispatcher) {
            var sinkPath: BufferedSink? = null
            var sourcePath: BufferedSource? = null
            try {
                val response = service.requestQrCode(tokenReceiver.token, codeId)
                if (response.isSuccessful) {
                    val ipPictures = runOn(schedulerProvider.defaultDispatcher) {
                        File(
                            context.cacheDir,
                            CACHE_FOLDER,
                        ).also {
                            // This fails when a non-directory file already has the folder name, or
                            // when the folder is missing and cannot be created.
                            if ((it.exists() && !it.isDirectory) || (!it.exists() && !it.mkdir())) {
                                // This is caught below, so fetchQrCode then returns null.
                                throw IOException("Cannot create internal cache folder for $CACHE_FOLDER")
                            }
                        }
                    }

                    // There is one file per codeId, e.g. "qr_code_imageABC" for codeId "ABC", so
                    // fetching again overwrites it.
                    val picture = File(ipPictures, "$QR_CODE_IMAGE_NAME$codeId")
                    val result = picture.absolutePath

                    // Deleting first removes an earlier image for this codeId, so a response
                    // without a body leaves no old file at the returned path.
                    picture.delete()
                    sourcePath = response.body()?.source()
                    if (sourcePath != null) {
                        sinkPath = picture.sink().buffer()
                        sinkPath?.writeAll(sourcePath)
                    }

                    result
                } else {
                    null
                }
            } catch (e: IOException) {
                // Download and storage failures yield no path
                null
            } finally {
                // Both streams are closed on success and on failure; closing the sink writes its
                // buffered bytes to the file.
                sinkPath?.close()
                sourcePath?.close()
            }
        }
    }

    override suspend fun fetchQrCodeUrl(codeId: String): String? {
        val ipPictures = runOn(schedulerProvider.defaultDispatcher) {
            File(
                context.cacheDir,
                CACHE_FOLDER,
            ).also {
                if ((it.exists() && !it.isDirectory) || (!it.exists() && !it.mkdir())) {
                    // Nothing catches this here, so the exception reaches the caller.
                    throw IOException("Cannot create internal cache folder for $CACHE_FOLDER")
                }
            }
        }

        val picture = File(ipPictures, "$QR_CODE_IMAGE_NAME$codeId")

        // This only checks the cache and returns null if nothing is stored for this codeId.
        return if (picture.exists() && picture.isFile) picture.absolutePath else null
    }

    companion object {
        private const val QR_CODE_IMAGE_NAME = "qr_code_image"
        private const val CACHE_FOLDER = "qr_code_attachments"
        const val ZERO_VALUE = 0
    }
}
