package de.talrato.c24.base.data.account.shared

/**
 * Role of a user in a shared account: the owner or an invited participant.
 */
enum class SharedAccountRole {
    Owner,
    Participant
}
