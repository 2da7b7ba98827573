/*
 * Captures RoundingUpRuleV2 as a Gson TypeToken so the type can be handed to deserialization.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.savingsrule.overview.RoundingUpRuleV2;

import kotlin.Metadata;

@Metadata
public final class RoundingUpRuleV2TypeToken extends TypeToken<RoundingUpRuleV2> {

}
