/*
 * Holds fixed composable lambdas for the PIN information screen. Two of them are lazy list items:
 * a centered headline and a spacer. The others render sample content: PinInformationContent with
 * three hard-coded German entries, and a single PinInfoCard, each wrapped in
 * SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformation
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformationLink
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.sdk.R

internal object ComposableSingletonsPinInformationScreen {
  @JvmField
  val lambda_1: @Composable LazyItemScope.() -> Unit =
      @Composable {
          // The headline shows the sofortident_pin_information string at full width, with more
          // space above (24dp) than below (8dp). It centers the text through a copy of
          // headlineSmall, so the theme style itself is left unchanged.
          Text(stringResource(R.string.sofortident_pin_information),
              modifier =
              Modifier.semantics(mergeDescendants = false) {
                  // Semantics are not merged with child nodes. The semantics receiver and the
                  // identifier pinInfoTitle go to the shared helper from the mobile number
                  // verification screen.
                  MobileNumberVerificationHelpers.applySemanticsProperties(this, "\$this\$semantics", this, this,
                      "pinInfoTitle")
              }.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth(1.0f),
              style = MaterialTheme.typography.headlineSmall.copy(textAlign = TextAlign.Center), )
      }

  @JvmField
  val lambda_2: @Composable LazyItemScope.() -> Unit =
      @Composable {
          // Fixed 16dp vertical gap, emitted as its own lazy list item.
          Spacer(Modifier.height(16.dp))
      }

  @JvmField
  val lambda_3: @Composable () -> Unit = @Composable {
      // Three entries in order: what the card PIN is, where to find it, and what to do if it is
      // forgotten. The first has no link, and the other two each carry a PinInformationLink with a
      // link text.
      PinInformationContent(listOf(
          PinInformation(title = "Was ist die Karten-PIN?",
              details =
              "Die Karten-PIN ist eine 6-stellige PIN, die Sie selbst gesetzt haben. Diese PIN brauchen Sie immer, wenn Sie die Online-Ausweisfunktion nutzen möchten. ",
              link = null, ),
          PinInformation(title = "Wo finde ich die Karten-PIN?",
              details =
              "Sie haben die Karten-PIN entweder direkt bei der Abholung des Ausweises im Bürgeramt oder später in der AusweisApp2 mithilfe der fünfstelligen Transport-PIN gesetzt. Erst wenn Sie eine selbstgewählte, 6-stellige PIN gesetzt haben, können Sie die Online-Ausweisfunktion nutzen.",
              link = PinInformationLink(
                  text = "6-stelligen PIN festlegen",
                  url = "", ), ),
          PinInformation(title = "Karten-PIN vergessen?",
              details =
              "Wenn Sie Ihre Karten-PIN vergessen haben, können Sie mit dem PIN-Rücksetzdienst kostenlos eine neue PIN anfordern.",
              link = PinInformationLink(text = "Zum PIN-Rücksetzdienst",
                  url = "", ), ), ))
  }


  @JvmField
  val lambda_4: @Composable () -> Unit = @Composable {
      // Draws the three-entry list on the app background by passing lambda_3 as the content.
      SofortIdentBackground(content = lambda_3)
  }


  @JvmField
  val lambda_5: @Composable () -> Unit = @Composable {
      // A single card with a shortened version of the first entry. Its link is a Url built from
      // the link text and an address, not the PinInformationLink type used in the list.
      PinInfoCard(title = "Was ist die Karten-PIN?",
          text = "Die Karten-PIN ist eine 6-stellige PIN, die Sie selbst gesetzt haben.",
          url = Url("6-stelligen PIN festlegen", "https://www.google.com/"))
  }


  @JvmField
  val lambda_6: @Composable () -> Unit = @Composable {
      // Same wrapping as lambda_4, applied to the single card in lambda_5.
      SofortIdentBackground(content = lambda_5)
  }
}
