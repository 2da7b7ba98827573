/*
 * Loads and caches the client configuration from an AES-encrypted JSON file. init must run first
 * with a Context and Gson. After that, getConfig decrypts "mea_config" on first use and caches it,
 * while loadConfig rereads a named file and replaces the cache. A read takes a raw resource of
 * that name, or a private app file if there is none, decrypts it as a stream, parses and validates
 * an outer Config, then parses and validates its nested client section as ClientConfig and records
 * the outer hash. Failures reach callers as MppException with code 101, 510, 511 or 512.
 */
package com.sybetra.mpp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Instrumented
class ConfigLoader {

    private static final String LOG_TAG = "l";

    private static ClientConfig cachedConfig;
    /**
     * Empty until the first successful read. It is set only after both levels validate, so a
     * failed reload keeps the previous hash.
     */
    private static String configHash = "";
    private static Context context;
    private static Gson gson;

    /**
     * Must run before any read, or readConfig throws code 101. Calling it again replaces both the
     * context and the parser.
     */
    public static synchronized void init(Context context, Gson gson) {
        ConfigLoader.context = context;
        ConfigLoader.gson = gson;
    }

    public static String getConfigHash() {
        return configHash;
    }

    /**
     * getIdentifier returns 0 when no raw resource has that name, and openConfigStream then falls
     * back to a file.
     */
    private static int getRawResourceId(Context context, String resourceName) {
        return context.getResources().getIdentifier(resourceName,
                "raw", context.getPackageName());
    }

    /**
     * Only the first call reads the file. If that read throws, nothing is cached and the next call
     * tries again.
     */
    public static synchronized ClientConfig getConfig() throws MppException {
        if (cachedConfig == null) {
            cachedConfig = loadConfig(null);
        }
        return cachedConfig;
    }

    /**
     * Always rereads, even if a config is cached. If readConfig throws, the assignment never
     * happens and the earlier cached config stays.
     */
    public static synchronized ClientConfig loadConfig(String configName) throws MppException {
        cachedConfig = readConfig(context, gson,
                configName == null ? "mea_config" : configName);
        return cachedConfig;
    }

    private static ClientConfig readConfig(Context context, Gson gson, String configName) throws MppException {
        try {
            // MppException matches neither catch below, so code 101 reaches the caller unchanged.
            if ((context == null) || (gson == null)) {
                throw new MppException("Config reader is not initialized", 101);
            }

            // The config file is stored AES-encrypted
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Key or algorithm problems while setting up the cipher map to code 510.
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(ArrayUtils.hexToBytes("CONFIG_KEY_HEX_PLACEHOLDER"), "AES"),
                    new IvParameterSpec(ArrayUtils.hexToBytes("00000000000000000000000000000000")));

            // Closed in reverse order (reader, cipher stream, source) even when parsing throws.
            try (InputStream stream = openConfigStream(context, configName);
                 CipherInputStream cis = new CipherInputStream(stream, cipher);
                 Reader reader = new InputStreamReader(cis, StandardCharsets.UTF_8)) {

                Config config = !(gson instanceof Gson) ? gson.fromJson(reader, Config.class)
                        : GsonInstrumentation.fromJson(gson, reader, Config.class);
                // Gson returns null for empty input, for example a decrypted stream with no
                // content, and this becomes code 512.
                if (config == null) {
                    throw new MppException("Failed to read/parse config file", 512);
                }
                // The outer file is validated before its client section is parsed, so a bad outer
                // file fails first.
                config.validate();

                JsonElement configClientJson = config.getConfigClientJson();
                ClientConfig clientConfig = !(gson instanceof Gson)
                        ? gson.fromJson(configClientJson, ClientConfig.class)
                        : GsonInstrumentation.fromJson(gson, configClientJson, ClientConfig.class);

                if (clientConfig == null) {
                    throw new MppException("Failed to read/parse client config", 512);
                }
                clientConfig.validate();
                clientConfig.getClientName();

                configHash = config.getHash();

                return clientConfig;
            } catch (FileNotFoundException e) {
                MppLogger.log(LOG_TAG, e);
                throw new MppException("Configuration file not found.", 511);
            } catch (IOException | JsonSyntaxException | JsonIOException e) {
                MppLogger.log(LOG_TAG, e);
                throw new MppException(e.getMessage(), 511);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException |
                 InvalidKeyException e) {
            MppLogger.log(LOG_TAG, e);
            throw new MppException(e.getMessage(), 510);
        }
    }

    private static InputStream openConfigStream(Context context, String configName) throws FileNotFoundException {

        int resourceId = getRawResourceId(context, configName);

        // When both a raw resource and a file share the name, the raw resource is used.
        if (resourceId == 0) {
            return context.openFileInput(configName);
        } else {
            return context.getResources().openRawResource(resourceId);
        }
    }
}
