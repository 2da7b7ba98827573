/*
 * Gson type token for SavingsPotential, used by ContractJsonConverter.parseSavingsPotential.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.contract.SavingsPotential;

import kotlin.Metadata;

@Metadata
public final class SavingsPotentialType extends TypeToken<SavingsPotential> {

}
