/*
 * Holds the settings for an ident. Only language and HTTP logging come from the Builder; the
 * transaction number and autoStart flag are written later by IDnowSDK.startIdent on the static
 * IDnowOrchestrator.config. The Builder copies its values into a new config on build.
 */
package de.valvidex.core;

import androidx.annotation.Keep;

import de.valvidex.core.network.IDnowApi;

import java.util.ArrayList;
import java.util.List;

public class IDnowConfig {
    public String transactionNumber;
    public String language;
    public boolean httpLogging = false;
    public boolean autoStart = false;
    /**
     * Starts empty; neither the Builder nor anything else in this file adds to it.
     */
    public List<IDnowApi> interceptors = new ArrayList<>();

    public IDnowConfig() {
    }

    public static class Builder {
        public String language;
        public boolean httpLogging = false;

        @Keep
        public static IDnowConfig.Builder getInstance() {
            return new IDnowConfig.Builder();
        }

        @Keep
        public IDnowConfig.Builder withLanguage(String language) {
            this.language = language;
            return this;
        }


        @Keep
        public IDnowConfig.Builder withHttpLogging(boolean httpLogging) {
            this.httpLogging = httpLogging;
            return this;
        }


        @Keep
        public IDnowConfig build() {
            IDnowConfig iDnowConfig = new IDnowConfig();
            // A null or empty language leaves the config's language null rather than "".
            if (language != null && language.length() != 0) {
                iDnowConfig.language = language;
            }
            iDnowConfig.httpLogging = httpLogging;

            return iDnowConfig;
        }
    }
}
