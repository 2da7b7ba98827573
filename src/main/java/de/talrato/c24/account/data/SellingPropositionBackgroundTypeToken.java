/*
 * Captures SellingPropositionBackground as a Gson TypeToken so Gson can be handed the type for
 * deserialization.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionBackground;

import kotlin.Metadata;

@Metadata
public final class SellingPropositionBackgroundTypeToken extends TypeToken<SellingPropositionBackground> {

}
