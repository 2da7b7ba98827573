package de.talrato.c24.base.pdf.data

import java.io.File

class PocketStatementExists(
    private val repository: PdfRepositoryImpl2,
    private val pocketNumber: String,
    private val fileName: String,
) {

    /**
     * Whether the pocket statement file is stored in any year folder of the pocket.
     */
    suspend operator fun invoke(): Boolean =
        repository.downloadExternalPdf("pocket_kontoauszuege", pocketNumber)
            ?.listFiles()?.any { File(it, fileName).isFile } ?: false
}
