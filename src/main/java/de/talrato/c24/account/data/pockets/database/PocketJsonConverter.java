/*
 * Static helpers that turn account interest data, pocket state and pocket type into JSON text, and
 * parse those plus custom details and savings targets back from JSON, each through Gson with the
 * matching TypeToken. Every method passes null straight through as null, so nullable columns
 * round-trip without special cases. Each call builds a new Gson instance, so no Gson state is
 * shared between calls.
 */
package de.talrato.c24.account.data.pockets.database;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.data.account.AccountInterestData;
import de.talrato.c24.base.pockets.data.PocketCustomDetails;
import de.talrato.c24.base.pockets.data.PocketSavingsTarget;
import de.talrato.c24.base.pockets.enums.PocketState;
import de.talrato.c24.base.pockets.enums.PocketType;

public final class PocketJsonConverter {

    public static String accountInterestDataToJson(AccountInterestData accountInterestData) {
        if(accountInterestData != null) {
            return GsonInstrumentation.toJson(new Gson(), accountInterestData);
        }
        return null;
    }

    public static String pocketStateToJson(PocketState pocketState) {
        if(pocketState != null) {
            return GsonInstrumentation.toJson(new Gson(), pocketState);
        }
        return null;
    }

    public static String pocketTypeToJson(PocketType pocketType) {
        if(pocketType != null) {
            return GsonInstrumentation.toJson(new Gson(), pocketType);
        }
        return null;
    }

    public static AccountInterestData accountInterestDataFromJson(String json) {
        if(json != null) {
            // The TypeToken supplies the exact target type; malformed JSON makes Gson throw rather
            // than return null.
            return GsonInstrumentation.fromJson(new Gson(), json, new AccountInterestDataTypeToken().getType());
        }
        return null;
    }

    public static PocketCustomDetails pocketCustomDetailsFromJson(String json) {
        if(json != null) {
            return GsonInstrumentation.fromJson(new Gson(), json, new PocketCustomDetailsTypeToken().getType());
        }
        return null;
    }

    /**
     * Savings targets are only parsed here; no method in this class writes them.
     */
    public static PocketSavingsTarget pocketSavingsTargetFromJson(String json) {
        if(json != null) {
            return GsonInstrumentation.fromJson(new Gson(), json, new PocketSavingsTargetTypeToken().getType());
        }
        return null;
    }

    /**
     * Returns null both for a null argument and for the JSON literal null.
     */
    public static PocketState pocketStateFromJson(String json) {
        if(json != null) {
            return GsonInstrumentation.fromJson(new Gson(), json, new PocketStateTypeToken().getType());
        }
        return null;
    }

    public static PocketType pocketTypeFromJson(String json) {
        if(json != null) {
            return GsonInstrumentation.fromJson(new Gson(), json, new PocketTypeTypeToken().getType());
        }
        return null;
    }

    public PocketJsonConverter() {
        super();
    }
}
