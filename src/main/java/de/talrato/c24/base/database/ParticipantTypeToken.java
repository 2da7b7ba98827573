/*
 * Gson TypeToken subclass that records Participant as its target type.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.banking.sca.Participant;

public final class ParticipantTypeToken extends TypeToken<Participant> {
}
