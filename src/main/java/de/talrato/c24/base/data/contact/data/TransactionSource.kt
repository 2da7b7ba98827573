package de.talrato.c24.base.data.contact.data

/**
 * Where a contact transaction comes from: loaded from the server or created on this device.
 */
enum class TransactionSource {
    Remote,
    Local
}
