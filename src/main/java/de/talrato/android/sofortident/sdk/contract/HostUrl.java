/*
 * Three deployment environments, each pairing a URL scheme with a host name; callers read the two
 * parts separately through getScheme and getHost, and getEntries lists every constant.
 */
package de.talrato.android.sofortident.sdk.contract;


import kotlin.Metadata;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Metadata
public enum HostUrl {
    Production("https", "ident.provider.example"),

    Integration("https", "ident.provider-int.example"),

    Staging("https", "ident.provider-test.example");

    /**
     * Built once when the enum class initialises, from values() in declaration order, so
     * getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull

    private final String host;

    @NotNull

    private final String scheme;

    HostUrl(String scheme, String host) {
        this.scheme = scheme;
        this.host = host;
    }



    @NotNull

    public final String getHost() {

        return this.host;

    }

    @NotNull

    public final String getScheme() {

        return this.scheme;

    }

    @NotNull

    public static EnumEntries<HostUrl> getEntries() {

        return $ENTRIES;

    }
}
