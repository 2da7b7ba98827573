/*
 * Holds four composable lambdas that draw eID entry UI with fixed sample data. The first draws
 * EidEntryScreenInternal with a two-page UiState and empty callbacks. The third draws one
 * PageContent inside a pager. The second and fourth each draw the lambda before them inside
 * SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.presentation

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

object `ComposableSingletons$EidEntryScreenKt` {
    /**
     * The two sample pages are identical. The UiState's first positional argument is false, and
     * both callback parameters get empty lambdas, so buttons in this rendering do nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        {
            val pages =
                listOf(
                    EidEntryViewModel.Page(
                        "https://upload.wikimedia.org/wikipedia/commons/thumb/7/79/Face-smile.svg/1024px-Face-smile.svg.png",
                        "title",
                        "subtitle s;dfkjds; kfjsdfk ;ljsdlf jsdl;kf jsdfl; jsf;l ksjdfl; jksdfl; jsdl;f jsldfj sldfk sdvms;ldkvm ",
                    ),
                    EidEntryViewModel.Page(
                        "https://upload.wikimedia.org/wikipedia/commons/thumb/7/79/Face-smile.svg/1024px-Face-smile.svg.png",
                        "title",
                        "subtitle s;dfkjds; kfjsdfk ;ljsdlf jsdl;kf jsdfl; jsf;l ksjdfl; jksdfl; jsdl;f jsldfj sldfk sdvms;ldkvm ",
                    ),
                )
            EidEntryScreenInternal(
                Modifier,
                EidEntryViewModel.State.UiState(
                    false,
                    pages = pages,
                    ctaButtonTitle = "Identifikation starten",
                    dataProtectionTitle = "Data protection",
                ),
                {},
                {},
            )
        }

    /**
     * This draws the full sample entry screen over the theme background.
     */
    internal val `lambda-2`: @Composable () -> Unit =
        {
            SofortIdentBackground { `lambda-1`() }
        }

    /**
     * The pager state reports five pages and PageContent gets index 1, the second page. The sample
     * page has an empty image string, so only its title and body text carry content.
     */
    internal val `lambda-3`: @Composable () -> Unit =
        {
            PageContent(
                rememberPagerState { 5 },
                1,
                EidEntryViewModel.Page(
                    "",
                    "Was Sie benötigen",
                    "Halten Sie Ihren Personalausweis oder elektronischen Aufenthaltstitel und Ihre selbsgewählte 6-stellige PIN bereit. ",
                ),
            )
        }

    /**
     * This draws the single sample page over the theme background.
     */
    internal val `lambda-4`: @Composable () -> Unit =
        {
            SofortIdentBackground { `lambda-3`() }
        }
}
