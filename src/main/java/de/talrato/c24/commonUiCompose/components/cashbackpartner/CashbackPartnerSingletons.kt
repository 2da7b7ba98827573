package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Content lambdas of the cashback partner item that capture nothing, so one instance serves every
 * call.
 */
object CashbackPartnerSingletons {

    /**
     * Content of the shimmering placeholder card of the partner logo: the card alone is the
     * placeholder, so it stays empty.
     */
    val shimmerCardContent: @Composable ColumnScope.() -> Unit = {}

    /**
     * Error slot of the partner logo: nothing is drawn when the logo fails to load (as in
     * CashbackPartnerCard, which gives no error slot); the logo's place stays empty.
     */
    val errorContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {}
}
