/*
 * Builds a ContactBookItemFinder for Koin from one dependency resolved from the scope by type, and
 * leaves the injection parameters unused.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.usecases.ContactBookItemFinder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContactSearchUseCaseFactory : Function2<Scope, ParametersHolder, ContactBookItemFinder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ContactBookItemFinder {
        // The argument is passed by position, so its type is whatever the constructor's first
        // parameter declares.
        return ContactBookItemFinder(p1.get())
    }
}
