package de.talrato.c24.base.pdf.data

class PocketPdfAvailabilityCheck(private val repository: PdfRepositoryImpl2, private val pocketNumber: String) {

    /**
     * Whether any statement of the pocket is stored (pocket_kontoauszuege/<pocket>/<year>/...).
     */
    suspend operator fun invoke(): Boolean =
        repository.downloadExternalPdf("pocket_kontoauszuege", pocketNumber)
            ?.walkTopDown()?.any { it.isFile } ?: false
}
