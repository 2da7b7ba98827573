/*
 * Defines a fixed lookup from eleven German industry names to a pair made of a numeric industry
 * code and a boolean flag. The lookup is built once when the class loads.
 */
package de.talrato.c24.account.pages.overdraft.data;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class OverdraftIndustries {

    public static final OverdraftIndustries Companion = new OverdraftIndustries();

    // Industry name -> (industry code, flag)
    public static final Map implementationIndustryMapping;

    static {
        Map map;
        // The two Boolean constants are shared as the flag in every entry.
        Boolean trueObj = Boolean.TRUE;
        Boolean falseObj = Boolean.FALSE;
        // Each key is an industry name, and its value pairs a code with the flag. For example,
        // Baugewerbe maps to code 410 with flag true. Kotlin's mapOf keeps insertion order, so
        // iteration starts with Sonstiges, and a repeated key would keep only its last value.
        map = MapsKt.mapOf(
                new Pair("Sonstiges", new Pair(960, trueObj)),
                new Pair("Baugewerbe", new Pair(410, trueObj)),
                new Pair("Finanzen und Versicherung", new Pair(660, falseObj)),
                new Pair("Fischerei, Land- und Forstwirtschaft", new Pair(10, falseObj)),
                new Pair("Gesundheit- und Sozialwesen", new Pair(860, falseObj)),
                new Pair("Handel", new Pair(470, falseObj)),
                new Pair("Information und Kommunikation", new Pair(630, falseObj)),
                new Pair("KFZ Reparatur", new Pair(450, trueObj)),
                new Pair("Logistik", new Pair(520, falseObj)),
                new Pair("Verarbeitendes Gewerbe", new Pair(320, trueObj)),
                new Pair("Versorgung und Bergbau", new Pair(50, trueObj))
        );

        // The static field is assigned only after the whole map has been built.
        implementationIndustryMapping = map;
    }

    private OverdraftIndustries() {
    }
}
