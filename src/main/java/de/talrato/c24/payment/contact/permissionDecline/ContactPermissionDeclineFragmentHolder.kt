package de.talrato.c24.payment.contact.permissionDecline

/**
 * The private constructor and empty body prevent any outside instance.
 */
internal class ContactPermissionDeclineFragmentHolder private constructor()
