/*
 * Keeps the CashFlow element type visible to Gson past erasure;
 * ContractJsonConverter.parseCashFlows uses it to decode lists.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.insights.data.analysis.data.CashFlow;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class CashFlowListType extends TypeToken<List<? extends CashFlow>> {

}
