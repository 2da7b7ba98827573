/*
 * Callbacks a my-investments screen forwards: back, pull-to-refresh, loading more, retry, and
 * opening or cancelling an investment by its id.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel;

import kotlin.Metadata;

@Metadata
public interface MyInvestmentsListener {
    void onBackPressed();

    void onPullToRefresh();

    void onLoadMore();

    void onRetry();

    void onInvestmentClicked(String investmentId);

    void onCancelInvestment(String investmentId);
}
