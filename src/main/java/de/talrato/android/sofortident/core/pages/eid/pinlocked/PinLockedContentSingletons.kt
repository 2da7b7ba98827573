/*
 * Holds the composable pieces of the screen shown when the PIN is locked: a decorative icon, a
 * centred title and message, and the content of a link to the Ausweis app. They are stored as
 * lambda values on an object, so each value is created once and callers pass the same instance
 * into their containers. The first three take an AnimatedVisibilityScope receiver, so they can
 * only be invoked inside animated-visibility content. The link content takes a RowScope receiver,
 * so it must sit in a Row-shaped slot such as button content. The last two values render
 * PinLockedContent for previews.
 */
package de.talrato.android.sofortident.core.pages.eid.pinlocked

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.sdk.R

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object PinLockedContentSingletons {
  /**
   * The image has no content description, so accessibility services skip it and the title carries
   * the meaning.
   */
  val pinLockedIconAnimation:
    @Composable
    AnimatedVisibilityScope.() -> Unit =
    {
      Image(
        modifier = Modifier
          .padding(top = 136.dp, bottom = 32.dp)
          .fillMaxWidth(),
        painter = painterResource(id = R.drawable.sofortident_ic_pin_locked),
        contentDescription = null,
      )
    }

  val titleText:
    @Composable
    AnimatedVisibilityScope.() -> Unit =
    {
      val title = stringResource(id = R.string.sofortident_pin_locked_title)
      Text(
        modifier = Modifier
          .semantics {
            // Exposing the test tag as a resource id lets view-based UI tests find this text under
            // "title"; the message and the link use the same setting.
            testTagsAsResourceId = true
            testTag = "title"
          }
          .padding(start = 16.dp, end = 16.dp),
        text = title,
        style = MaterialTheme.typography.headlineSmall.copy(textAlign = TextAlign.Center),
      )
    }

  val messageText:
    @Composable
    AnimatedVisibilityScope.() -> Unit =
    {
      val message = stringResource(id = R.string.sofortident_pin_locked_text)
      Text(
        modifier = Modifier
          .semantics {
            testTagsAsResourceId = true
            testTag = "message"
          }
          .padding(start = 16.dp, end = 16.dp, top = 16.dp),
        text = message,
        style = MaterialTheme.typography.bodyLarge.copy(
          color = SofortIdentDarkGrey,
          textAlign = TextAlign.Center,
        ),
      )
    }

  /**
   * The text, a 10dp spacer and the external-link icon are laid out side by side by the enclosing
   * row.
   */
  val openAusweisAppContent:
    @Composable
    RowScope.() -> Unit =
    {
      Text(
        stringResource(R.string.sofortident_to_ausweis_app2),
        style = TextStyle(
          color = SofortIdentCornflowerBlue,
          fontSize = 20.sp,
        ),
        modifier = Modifier
          .semantics {
            testTagsAsResourceId = true
            testTag = "linkEidRedirectAusweis"
          },
      )
      Spacer(modifier = Modifier.width(10.dp))
      Icon(
        painter = painterResource(id = R.drawable.sofortident_ic_open_external),
        contentDescription = null,
      )
    }

  /**
   * Renders the real PinLockedContent with the argument true.
   */
  val previewPinLockedContent:
    @Composable
    () -> Unit =
    {
      PinLockedContent(true)
    }

  val previewSofortIdentBackground:
    @Composable
    () -> Unit =
    {
      SofortIdentBackground {
        // The content is drawn inside SofortIdentBackground, so the preview shows the screen over
        // the app's background.
        previewPinLockedContent()
      }
    }
}
