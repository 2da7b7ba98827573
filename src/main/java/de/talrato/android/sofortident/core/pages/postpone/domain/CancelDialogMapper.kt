/*
 * Converts the data-layer cancel dialog entities into domain models through extension functions
 * that are all named map. CancelDialogEntity.map walks its nested buttons and options. Each option
 * converts its type enum and its optional contact info, so the whole tree is rebuilt field by
 * field.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain

import de.talrato.android.sofortident.core.pages.postpone.data.model.CancelDialogButtonEntity
import de.talrato.android.sofortident.core.pages.postpone.data.model.CancelDialogEntity
import de.talrato.android.sofortident.core.pages.postpone.data.model.CancelDialogOptionEntity
import de.talrato.android.sofortident.core.pages.postpone.data.model.ContactInfoEntity
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialog
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogButton
import de.talrato.android.sofortident.core.pages.postpone.domain.model.CancelDialogOption
import de.talrato.android.sofortident.core.pages.postpone.domain.model.ContactInfo

fun CancelDialogOptionEntity.map(): CancelDialogOption {
    return CancelDialogOption(
        cancelReason = cancelReason,
        text = text,
        type = this.type.toDialogType(),
        contact = contactInfo?.map()
    )
}

private fun CancelDialogOptionEntity.Type.toDialogType(): CancelDialogOption.Type {
    return when (this) {
        CancelDialogOptionEntity.Type.SIMPLE -> CancelDialogOption.Type.SIMPLE
        CancelDialogOptionEntity.Type.OPTIONAL -> CancelDialogOption.Type.OPTIONAL
        // This is the only constant whose name changes. The exhaustive when turns any new entity
        // constant into a compile error until it is mapped here.
        CancelDialogOptionEntity.Type.CONTACT_TEXT -> CancelDialogOption.Type.CONTACT
    }
}

private fun ContactInfoEntity.map(): ContactInfo {
    return ContactInfo(
        email = email,
        hotline = hotline,
        additionalMessage = additionalMessage,
        hotlineTime = hotlineTime,
        technicalHotline = technicalHotline,
        hotlineSlogan = hotlineSlogan
    )
}

fun CancelDialogButtonEntity.map(): CancelDialogButton {
    return CancelDialogButton(
        name = name,
        text = text
    )
}

fun CancelDialogEntity.map(): CancelDialog {
    return CancelDialog(
        title = title,
        text = text,
        buttons = buttons.map { it.map() },
        options = options.map { it.map() },
        defaultSelection = options.firstOrNull()?.cancelReason
    )
}
