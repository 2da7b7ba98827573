package de.talrato.c24.base.delegates

import de.c24.bankapp.R
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileError.ErrorTileBigDelegateData
import de.talrato.c24.base.delegates.tileError.ErrorTileSmallDelegateData
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.util.PluralStringResources

/**
 * Factory class to provide common adapter delegate elements for the different error tile types.
 * Also contains various generic error messages.
 */
open class ErrorTileFactory(private val textProvider: PluralStringResources) {

    /** Add two adapter items to [items] based on the given [loadingState]. These may be a [SpaceDelegateData] containing top padding
     * plus a delegate of type [ErrorTileBigDelegateData] to show appropriate error message */
    fun addLoadingErrorItems(items: ArrayList<Any>, loadingState: LoadingState): Unit = items.run {
        // Only Error and NetworkError append items, two each: a space and a big tile. Any other
        // state leaves items unchanged.
        when {
            loadingState == LoadingState.Error -> {
                // The big tile always gets a fixed top spacing of 16, unlike the spacing variant
                // below.
                add(SpaceDelegateData(16))
                // Every tile from this factory carries INTEREST_CENTER as its source, whatever the
                // caller.
                add(
                    ErrorTileBigDelegateData(
                        title = textProvider.getString(
                            R.string.error_tile_title
                        ),
                        detailText = textProvider.getString(R.string.error_tile_detail),
                        type = DashboardPageSource.INTEREST_CENTER
                    )
                )
            }

            // Network failures get their own title but share the generic error subtitle.
            loadingState == LoadingState.NetworkError -> {
                add(SpaceDelegateData(16))
                add(
                    ErrorTileBigDelegateData(
                        title = textProvider.getString(
                            R.string.generic_network_error_title
                        ),
                        detailText = textProvider.getString(R.string.generic_error_subtitle),
                        type = DashboardPageSource.INTEREST_CENTER
                    )
                )
            }

            else -> {
                // no error items for other states
            }
        }
    }

    /** Add three adapter items to [items] based on the given [loadingState]. These adapter elements consist of [SpaceDelegateData] containing the [topPadding], [ErrorTileSmallDelegateData] which is an error message
     *  for a [LoadingState.Error] or [LoadingState.NetworkError], and a [SpaceDelegateData] containing the [bottomPadding] */
    fun addLoadingErrorItemsWithSpacing(
        items: ArrayList<Any>,
        loadingState: LoadingState,
        topPadding: Int,
        bottomPadding: Int
    ): Unit = items.run {
        // Each error state appends exactly three items in order. For example, topPadding 8 and
        // bottomPadding 24 give Space(8), small tile, Space(24).
        when {
            loadingState == LoadingState.Error -> {
                add(SpaceDelegateData(topPadding))
                add(
                    ErrorTileSmallDelegateData(
                        title = textProvider.getString(R.string.error_tile_title),
                        detailText = textProvider.getString(R.string.error_tile_detail),
                        type = DashboardPageSource.INTEREST_CENTER
                    )
                )
                // Trailing space separates the tile from whatever items the caller adds next.
                add(SpaceDelegateData(bottomPadding))
            }

            loadingState == LoadingState.NetworkError -> {
                add(SpaceDelegateData(topPadding))
                add(
                    ErrorTileSmallDelegateData(
                        title = textProvider.getString(R.string.generic_network_error_title),
                        detailText = textProvider.getString(R.string.generic_error_subtitle),
                        type = DashboardPageSource.INTEREST_CENTER
                    )
                )
                add(SpaceDelegateData(bottomPadding))
            }

            else -> {
                // no error items for other states
            }
        }
    }
}
