/*
 * Stateless singleton; the private constructor leaves INSTANCE as its sole instance.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter;

public final class SearchPagerHolder {

    public static final SearchPagerHolder INSTANCE = new SearchPagerHolder();

    private SearchPagerHolder() {

    }
}
