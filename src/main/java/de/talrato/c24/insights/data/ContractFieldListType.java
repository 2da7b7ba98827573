/*
 * Keeps the ContractField element type visible to Gson past erasure;
 * ContractJsonConverter.parseContractFields uses it to decode lists.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.contract.ContractField;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ContractFieldListType extends TypeToken<List<? extends ContractField>> {

}
