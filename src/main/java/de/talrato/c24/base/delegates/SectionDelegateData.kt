package de.talrato.c24.base.delegates

/**
 * A section placeholder shown by [SectionDelegate]: the item that the screens add while they load
 * (the skeleton), [ItemIdentityDelegate].
 */
typealias SectionDelegateData = ItemIdentityDelegate
