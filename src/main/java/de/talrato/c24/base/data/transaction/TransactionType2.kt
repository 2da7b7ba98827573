package de.talrato.c24.base.data.transaction

/**
 * Kind of an entry in a contact chat: a money request or a message, shown on the left (received)
 * or the right (sent) side.
 */
enum class TransactionType2 {
    MoneyRequestLeft,
    MoneyRequestRight,
    ContactMessageLeft,
    ContactMessageRight
}
