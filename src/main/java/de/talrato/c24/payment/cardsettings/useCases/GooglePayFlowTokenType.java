/*
 * TypeToken subclass that keeps the GooglePayFlowTokenDto type argument available at run time for
 * Gson.
 */
package de.talrato.c24.payment.cardsettings.useCases;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.payment.cardsettings.googlepay.GooglePayFlowTokenDto;

public final class GooglePayFlowTokenType extends TypeToken<GooglePayFlowTokenDto> {

}
