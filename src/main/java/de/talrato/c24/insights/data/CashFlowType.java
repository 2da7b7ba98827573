/*
 * Gson type token for a single CashFlow; its getType() tells Gson which class to build.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.insights.data.analysis.data.CashFlow;

import kotlin.Metadata;

@Metadata
public final class CashFlowType extends TypeToken<CashFlow> {

}
