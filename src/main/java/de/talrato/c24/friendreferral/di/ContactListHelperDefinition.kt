/*
 * Builds a ContactListPlaceholder with no dependencies. It is registered as a factory, so every
 * injection gets a new one.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.contactlist.ContactListPlaceholder
import org.koin.core.definition.Definition

val ContactListHelperDefinition: Definition<ContactListPlaceholder> = {
    ContactListPlaceholder()
}
