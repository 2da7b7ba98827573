/*
 * Gson TypeToken subclass that records ContactMoneyRequestStatus as the target type for
 * deserialisation.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus;

public final class ContactMoneyRequestStatusTypeToken extends TypeToken<ContactMoneyRequestStatus> {
}
