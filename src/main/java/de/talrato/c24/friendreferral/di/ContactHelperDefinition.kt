/*
 * Builds a ContactSearcher from the resolved application and phone number helper, and is
 * registered as a singleton.
 */
package de.talrato.c24.friendreferral.di

import de.talrato.c24.base.util.contact.ContactSearcher
import org.koin.core.definition.Definition

val ContactHelperDefinition: Definition<ContactSearcher> = {
    ContactSearcher(
        app = get(),
        phoneNumberHelper = get(),
    )
}
