/*
 * Captures SurplusRuleV2 as a Gson TypeToken so the type can be handed to deserialization.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.savingsrule.overview.SurplusRuleV2;

import kotlin.Metadata;

@Metadata
public final class SurplusRuleV2TypeToken extends TypeToken<SurplusRuleV2> {
}
