/*
 * Gson type token for Billing, used by ContractJsonConverter.parseBilling.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.contract.Billing;

import kotlin.Metadata;

@Metadata
public final class BillingType extends TypeToken<Billing> {

}
