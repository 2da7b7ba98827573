/*
 * Copies the url and type of a server document response into the data-layer Document model,
 * without conversion or validation.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.mapper

import de.talrato.android.sofortident.core.pages.idconfirm.api.model.DocumentResponse
import de.talrato.android.sofortident.core.pages.idconfirm.data.model.Document

internal class DocumentMapper {
    fun map(documentResponse: DocumentResponse): Document {
        return Document(
            url = documentResponse.url,
            type = documentResponse.type,
        )
    }
}
