/*
 * Two share methods wrap their arguments in an object and serialize it with the static Gson. They
 * put the Base64 of its UTF-8 JSON in the "opc" extra of a PUSH_CARD intent and start a chooser.
 * Two lookups ask the PackageManager which activities handle that action. Reading tokens finds the
 * package's provider, queries it with the TokenColumn projection and maps each row to an
 * IssuerPayTokenInfo. The stored Context backs every PackageManager and ContentResolver call.
 */
package com.sybetra.mpp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds "com.sybetra.PUSH_CARD" intents for another app and reads token rows from a content
 * provider exposed by a given package.
 */
@Instrumented
class PushCardLauncher {

    private static final Gson gson = new Gson();
    private final Context context;

    public PushCardLauncher(Context context) {
        this.context = context;
    }

    public void shareCard(Activity activity, String title, String tokenRequestorId,
                          String opcData) {
        final Intent intent = new Intent("com.sybetra.PUSH_CARD");
        final CardCredentials wrapper = new CardCredentials(tokenRequestorId, opcData);
        // The final static gson is non-null, so the instanceof test holds and
        // GsonInstrumentation.toJson does the serializing.
        final String json = !(gson instanceof Gson) ? gson.toJson(wrapper) : GsonInstrumentation.toJson(gson, wrapper);
        // NO_WRAP yields one Base64 line with no newline characters.
        intent.putExtra("opc", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

        Objects.toString(intent.getExtras());

        final Intent chooser = Intent.createChooser(intent, title);
        activity.startActivity(chooser);
    }

    public boolean isPushCardAvailable() {
        final Intent intent = new Intent("com.sybetra.PUSH_CARD");
        final ComponentName componentName = intent.resolveActivity(context.getPackageManager());

        // resolveActivity returns null when no activity matches the action with the default
        // category, which gives false.
        return componentName != null;
    }

    public void sharePayload(Activity activity, String title, String encryptedData,
                             String iv, String ephemeralPublicKey, String tokenRequestorId) {
        final Intent intent = new Intent("com.sybetra.PUSH_CARD");
        // Uses the same action and "opc" extra as shareCard, so only the JSON fields tell the two
        // payloads apart.
        final EncryptedPanData wrapper = new EncryptedPanData(encryptedData, iv, ephemeralPublicKey, tokenRequestorId);
        final String json = !(gson instanceof Gson) ? gson.toJson(wrapper) : GsonInstrumentation.toJson(gson, wrapper);
        intent.putExtra("opc", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));

        Objects.toString(intent.getExtras());

        final Intent chooser = Intent.createChooser(intent, title);
        activity.startActivity(chooser);
    }

    public List queryPushCardActivities() {
        final Intent intent = new Intent("com.sybetra.PUSH_CARD");
        // Flag 0 omits the MATCH_DEFAULT_ONLY that resolveActivity above applies, so this list can
        // hold activities that isPushCardAvailable ignores. The list is empty when none match.
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    public List<IssuerPayTokenInfo> getIssuerPayTokens(String packageName) throws MppException {
        // A missing package or provider ends here with MppException 505, before any query is made.
        final ProviderInfo providerInfo = findTokenProviderInfo(packageName, context);
        final Uri cardsUri = Uri.parse("content://" + providerInfo.authority);

        // Projection order sets the cursor indices, and columnNames follows declaration order, so
        // each constant's ordinal is its column index.
        final Cursor cursor =
                context.getContentResolver().query(cardsUri, TokenColumn.columnNames, null, null, null);

        final List<IssuerPayTokenInfo> cards = new ArrayList<IssuerPayTokenInfo>();
        // A null cursor gives an empty list, not an error.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    final String cardId = cursor.getString(TokenColumn.CARD_ID.ordinal());
                    // State is stored as text; null or non-numeric text makes parseInt throw
                    // NumberFormatException.
                    final IssuerPayTokenState state = IssuerPayTokenState.valueOf(
                            Integer.parseInt(cursor.getString(TokenColumn.STATE.ordinal())));
                    final String tokenPanSuffix = cursor.getString(TokenColumn.TOKEN_PAN_SUFFIX.ordinal());
                    final String accountPanSuffix = cursor.getString(TokenColumn.ACCOUNT_PAN_SUFFIX.ordinal());
                    final String tokenExpiry = cursor.getString(TokenColumn.TOKEN_PAN_EXPIRY.ordinal());

                    final IssuerPayTokenInfo summary =
                            new IssuerPayTokenInfo(cardId, state, tokenPanSuffix, accountPanSuffix, tokenExpiry);
                    cards.add(summary);
                }
            } catch (IllegalStateException | NumberFormatException e) {
                // Both exceptions become MppException 505 with the original message, and rows
                // already read are discarded; finally still closes the cursor.
                throw new MppException("Error retrieving Issuer Pay tokens: " + e.getMessage(), 505);
            } finally {
                cursor.close();
            }
        }
        return cards;
    }

    /**
     * Returns the first provider, in PackageInfo order, whose authority starts with the prefix.
     * Without GET_PROVIDERS the providers array would stay null.
     */
    private static ProviderInfo findTokenProviderInfo(String packageName, final Context context)
            throws MppException {
        try {
            final PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PROVIDERS);
            if (packageInfo.providers != null) {
                for (ProviderInfo providerInfo : packageInfo.providers) {
                    if (providerInfo.authority.startsWith("com.sybetra.mtp.tokenprovider")) {
                        return providerInfo;
                    }
                }
            }
            throw new MppException("Issuer Pay Token Provider not found.", 505);
        } catch (PackageManager.NameNotFoundException e) {
            // Uses the same code 505 as the not-found case, but the message names the package.
            throw new MppException("Package name not found: " + packageName, 505);
        }
    }

    public enum TokenColumn {

        CARD_ID("cardId"),

        ACCOUNT_PAN_SUFFIX("accountPanSuffix"),

        TOKEN_PAN_SUFFIX("tokenPanSuffix"),

        TOKEN_PAN_EXPIRY("tokenExpiry"),

        STATE("state");

        final String columnName;

        TokenColumn(String columnName) {
            this.columnName = columnName;
        }

        /**
         * Sized from values(), which is ready because enum constants initialize first. The static
         * block then sets, for example, columnNames[0] = "cardId" and columnNames[4] = "state".
         */
        static final String[] columnNames = new String[values().length];

        static {
            int i = 0;
            for (TokenColumn column : TokenColumn.values()) {
                columnNames[i++] = column.columnName;
            }
        }
    }
}
