package de.talrato.c24.payment.contact.message.screen

import de.talrato.c24.base.data.DialogData

/** What the dialog's confirming button does. */
val DialogData.onAction: (() -> Unit)? get() = positiveCtaCallback
