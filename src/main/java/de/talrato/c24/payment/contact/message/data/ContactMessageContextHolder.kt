package de.talrato.c24.payment.contact.message.data

import android.content.Context

/**
 * context is fixed at construction; isConfigured (Giphy set up) is the only mutable field and starts false.
 */
class ContactMessageContextHolder(val context: Context) {
    var isConfigured: Boolean = false
}
