/*
 * Keeps one shared set of session settings in nullable fields. Getters turn an unset value into a
 * fixed default. It also fills the transaction-number placeholder in text from SessionData.
 */
package de.valvidex.core.util;

import androidx.annotation.Nullable;

import de.valvidex.core.dto.SessionData;

import java.util.List;

/**
 * Represents configuration for the current session
 */
public class SessionConfig {

    /**
     * Created on the first getInstance call. The field is public, so it can also be replaced
     * directly.
     */
    public static SessionConfig instance;

    public static String cachedValue;

    public Integer valueA;

    public Integer valueB;

    public Boolean enabledC;

    public List<String> itemsD;

    public String textE;

    public String textF;

    public Boolean enabledA;

    public Boolean enabledB;

    public Integer valueC;

    public Integer valueD;

    public Boolean enabledE;

    public Boolean enabledF;

    public Integer quality;

    public Integer valueH;

    public Integer maxItems;

    public Boolean enabledJ;

    public Boolean enabledK;

    public Boolean enabledL;

    public int countM;

    public Boolean enabledN;

    public Boolean enabledO;

    public Boolean enabledP;

    public Integer timeoutMillis;

    public String textR;

    public Boolean enabledS;

    public String textT;

    public String textU;

    public Integer valueV;

    public Integer valueW;

    public Boolean enabledX;

    public Integer valueY;

    public Boolean enabledZ;

    public static SessionConfig getInstance() {
        // Locking on the class means concurrent first calls create only one instance.
        synchronized (SessionConfig.class) {
            if (ObjectUtils.isNull(instance)) {
                instance = new SessionConfig();
            }
        }
        return instance;
    }


    public Integer getMaxItems() {
        // An unset field falls back to a default: 25 here, 3000 for the timeout, 70 for quality,
        // and false for each boolean getter.
        if (maxItems == null) {
            return 25;
        }
        return maxItems;
    }

    public int getTimeoutMillis() {
        // The return type is a primitive int, so the null check must come first to avoid unboxing
        // null.
        if (timeoutMillis == null) {
            return 3000;
        }
        return timeoutMillis;
    }

    public Integer getQuality() {
        if (quality == null) {
            return 70;
        }
        return quality;
    }

    public boolean isEnabledO() {
        // A flag that was never set reads as false.
        if (enabledO == null) {
            return false;
        }
        return enabledO;
    }

    public boolean isEnabledJ() {
        if (enabledJ == null) {
            return false;
        }
        return enabledJ;

    }

    public boolean isEnabledL() {
        if (enabledL == null) {
            return false;
        }
        return enabledL;

    }

    /**
     * Replaces every occurrence of ${transactionnumber} with SessionData's transaction number, or
     * with an empty string when that number is null or blank. For example, "Ref
     * ${transactionnumber}" with number 123 becomes "Ref 123". Null input is returned as null.
     */
    public final String replaceTransactionNumber(@Nullable String value) {
        if (ObjectUtils.isNotNull(value)) {
            if (value.contains("${transactionnumber}")) {
                String transactionNumber = SessionData.getInstance().transactionNumber;
                if (ObjectUtils.isBlank(transactionNumber)) {
                    transactionNumber = "";
                }
                value = value.replace("${transactionnumber}", transactionNumber);
            }
        }
        return value;
    }
}
