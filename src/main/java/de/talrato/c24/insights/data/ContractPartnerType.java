/*
 * Gson type token for ContractPartner, used by ContractJsonConverter.parseContractPartner.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.contract.ContractPartner;

import kotlin.Metadata;

@Metadata
public final class ContractPartnerType extends TypeToken<ContractPartner> {

}
