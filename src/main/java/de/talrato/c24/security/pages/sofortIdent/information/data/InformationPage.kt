package de.talrato.c24.security.pages.sofortIdent.information.data

import de.talrato.c24.security.data.ident.IdentBase
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType

/**
 * The information pages shown before a SofortIdent, in pager order: what to have ready and the
 * connection needed. They reuse the ident pages of [AutoIdentDocumentType]; the pager adapter
 * draws [data].
 */
enum class InformationPage(val data: IdentBase) {
    ID_CARD(AutoIdentDocumentType.AUTO_IDENT_ID_CARD.ident),
    WIFI(AutoIdentDocumentType.AUTO_IDENT_WIFI.ident),
}
