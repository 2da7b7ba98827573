package de.talrato.c24.pages.banking.startpage.enums

import de.talrato.c24.pages.banking.startpage.delegates.StartPageItem

/**
 * What the resident permit tile's button starts: updating the documents, or updating them again
 * after a failed identification. The tile reports it through StartPageItemHandler.onItemSelected.
 */
enum class ResidentPermitActionType : StartPageItem {
    UpdateDocumentsType,
    UpdateDocumentsAfterFailureType,
}
