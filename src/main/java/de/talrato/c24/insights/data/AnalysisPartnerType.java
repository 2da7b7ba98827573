/*
 * Gson type token for a single AnalysisPartner; its getType() tells Gson which class to build.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.insights.data.analysis.data.AnalysisPartner;

import kotlin.Metadata;

@Metadata
public final class AnalysisPartnerType extends TypeToken<AnalysisPartner> {

}
