package de.talrato.c24.startpage.converters;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationAccountOrder;

import kotlin.Metadata;

/*
 * This is used to serialize/deserialize the account order model
 */
@Metadata
public final class AccountOrderTypeToken extends TypeToken<StartPagePersonalizationAccountOrder> {
}
