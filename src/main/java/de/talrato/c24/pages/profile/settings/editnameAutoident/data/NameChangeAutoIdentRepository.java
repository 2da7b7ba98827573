/*
 * Declares suspend-style calls that fetch a name change status by a query string and submit a name
 * change.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.data;

import kotlin.coroutines.Continuation;

public interface NameChangeAutoIdentRepository {

    Object fetchNameChangeStatus(String query, Continuation continuation);

    Object submitNameChange(String first, String second, boolean flag, Continuation continuation);
}
