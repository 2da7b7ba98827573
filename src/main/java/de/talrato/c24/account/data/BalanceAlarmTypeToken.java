/*
 * Captures BalanceAlarm as a Gson TypeToken so the type can be handed to deserialization.
 */
package de.talrato.c24.account.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm;

import kotlin.Metadata;

@Metadata
public final class BalanceAlarmTypeToken extends TypeToken<BalanceAlarm> {

}
