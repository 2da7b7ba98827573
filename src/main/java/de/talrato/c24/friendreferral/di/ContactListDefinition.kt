/*
 * Builds a ContactListItemFactory from the resolved context and text provider. It is registered as
 * a factory, so each injection creates a new instance.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.friendreferral.contactlist.ContactListItemFactory
import org.koin.core.definition.Definition

val ContactListDefinition: Definition<ContactListItemFactory> = {
    ContactListItemFactory(
        context = get(),
        textProvider = get(),
    )
}
