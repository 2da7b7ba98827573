package de.talrato.c24.base.data.messagecenter.enums

/**
 * State of a message center ticket: new (created on this device), open, or closed.
 */
enum class TicketStatusEnum {
    New,
    Open,
    Closed
}
