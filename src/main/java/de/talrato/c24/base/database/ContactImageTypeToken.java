/*
 * Gson TypeToken fixing ContactImage as the type Gson reads at runtime.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.payment.contact.data.ContactImage;

import kotlin.Metadata;

@Metadata
public final class ContactImageTypeToken extends TypeToken<ContactImage> {
}
