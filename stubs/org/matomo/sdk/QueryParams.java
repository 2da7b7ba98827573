// Stand-in for the Matomo SDK: the tracking request parameters, by their wire names.
package org.matomo.sdk;

public enum QueryParams {
    SITE_ID("idsite"),
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    EVENT_CATEGORY("e_c"),
    EVENT_ACTION("e_a"),
    EVENT_NAME("e_n"),
    SEARCH_KEYWORD("search"),
    SEARCH_CATEGORY("search_cat"),
    SEARCH_NUMBER_OF_HITS("search_count"),
    DOWNLOAD("download"),
    VISIT_SCOPE_CUSTOM_VARIABLES("_cvar");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
