/*
 * Captures List of SellingPropositionSection as a Gson TypeToken; the subclass records the generic
 * element type, which erasure would otherwise lose at runtime.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class SellingPropositionSectionListTypeToken extends TypeToken<List<? extends SellingPropositionSection>> {

}
