/*
 * Gson type token for AmountRaisedInfo; ContractJsonConverter calls getType() on a new instance to
 * parse that type.
 */
package de.talrato.c24.insights.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.contract.AmountRaisedInfo;

import kotlin.Metadata;

@Metadata
public final class AmountRaisedInfoType extends TypeToken<AmountRaisedInfo> {

}
