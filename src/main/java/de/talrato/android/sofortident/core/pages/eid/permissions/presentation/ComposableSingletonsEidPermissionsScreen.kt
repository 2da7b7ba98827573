/*
 * Holds six composable lambdas that render parts of the eID permissions UI from fixed UiState
 * values. Lambdas 1, 3 and 5 each build their own UiState and pass it to the full screen,
 * CollapsedContent and ExpandedContent. Lambdas 2, 4 and 6 each wrap the lambda just before them
 * in SofortIdentBackground. No state is shared between the lambdas, and nothing here changes a
 * state after it is built.
 */
package de.talrato.android.sofortident.core.pages.eid.permissions.presentation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.android.sofortident.core.pages.eid.data.model.EidCertificate
import de.talrato.android.sofortident.core.pages.eid.domain.model.Certificate
import de.talrato.android.sofortident.core.pages.eid.domain.model.Permissions
import de.talrato.android.sofortident.core.pages.eid.domain.model.Terms
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import java.util.Date

/** Sample content for the eID permissions screen, filled with demo data. */
internal object ComposableSingletonsEidPermissionsScreen {

	/**
	 * Draws the full screen, not loading and collapsed, with no access rights and null as the
	 * second Terms argument. All three click handlers are empty lambdas, so taps do nothing. Both
	 * dates come from Date(), so they hold the time this lambda runs and are rebuilt on each call.
	 */
	internal val lambda1 = @Composable {
		de.talrato.android.sofortident.core.pages.eid.permissions.presentation.EidPermissionsScreenInternal(
			modifier = Modifier,
			state = EidPermissionsViewModel.State.UiState(
				isLoading = false,
				isExpanded = false,
				permissions = Permissions(
					accessRights = emptyList(),
					certificate = EidCertificate(
						description = Certificate(
							issuerName = "issuerName",
							subjectName = "subjectName",
							termsOfUsage = Terms("Terms of usage", null),
							issuerUrl = Uri.parse("google.com"),
							subjectUrl = Uri.parse("amazon.com"),
							effectiveDate = Date(),
							expirationDate = Date(),
							certificateValidity = "10.12.13 - 11.51.00"
						),
						purposeText = "Purpose Text Quite Long For Demo Purpose. Pum pum pum"
					)
				)
			),
			onProceedClicked = {},
			onCancelClicked = {},
			onExpandClicked = {}
		)
	}

	/**
	 * Invokes lambda1 inside the SofortIdentBackground block, so the full screen is drawn within
	 * that background.
	 */
	internal val lambda2 = @Composable {
		SofortIdentBackground {
			lambda1()
		}
	}

	/**
	 * Unlike lambda1, this sets isLoading to true and gives the terms two title-to-message pairs
	 * instead of null. CollapsedContent gets only a modifier and the state, with no click
	 * callbacks.
	 */
	internal val lambda3 = @Composable {
		CollapsedContent(
			modifier = Modifier,
			state = EidPermissionsViewModel.State.UiState(
				isLoading = true,
				isExpanded = false,
				permissions = Permissions(
					accessRights = emptyList(),
					certificate = EidCertificate(
						description = Certificate(
							issuerName = "issuerName",
							subjectName = "subjectName",
							termsOfUsage = Terms("Terms of usage", listOf(
								"title" to "message", "title2" to "message2"
							)),
							issuerUrl = Uri.parse("google.com"),
							subjectUrl = Uri.parse("amazon.com"),
							effectiveDate = Date(),
							expirationDate = Date(),
							certificateValidity = "10.12.13 - 11.51.00"
						),
						purposeText = "Purpose Text Quite Long For Demo Purpose pum pum p"
					)
				)
			)
		)


	}

	/**
	 * Does for lambda3 what lambda2 does for lambda1.
	 */
	internal val lambda4 = @Composable {
		SofortIdentBackground {
			lambda3()
		}
	}

	/**
	 * isExpanded stays false while ExpandedContent is called directly. The flag does not pick the
	 * branch here. The access rights are the integers 1, 2 and 3, and each term pair joins its
	 * pieces with embedded newlines, so titles and messages span several lines.
	 */
	internal val lambda5 = @Composable {
		ExpandedContent(
			state = EidPermissionsViewModel.State.UiState(
				isLoading = false,
				isExpanded = false,
				permissions = Permissions(
					accessRights = listOf(
						1,
						2,
						3
					),
					certificate = EidCertificate(
						description = Certificate(
							issuerName = "issuerName",
							subjectName = "subjectName",
							termsOfUsage = Terms(
								"Terms of usage", listOf(
									"Name Anschrift und E-Mail-Adresse \n" + "des Diensteanbieters:" to
											"Muster Verifizierung AG\n" + "Musterweg 1, 12345 Musterstadt\n" + "kontakt@verify.example",

									"Hinweise auf die für den Diensteanbieter zuständigen Stellen, die die Einhaltung der Vorschriften zum Datenschutz kontrolliert:" to
											"XY Datenschutzbeauftragte\n" + "Straße XY \n" + "PLZ XY \n" + "Telefon\n" + "E-Mail\n" + "URL"
								)
							),
							issuerUrl = Uri.parse("google.com"),
							subjectUrl = Uri.parse("amazon.com"),
							effectiveDate = Date(),
							expirationDate = Date(),
							certificateValidity = "10.12.13 - 11.51.00"
						),
						purposeText = "Purpose Text Quite Long For Demo Purpose pum pum p"
					)
				)
			)
		)
	}

	/**
	 * Does for lambda5 what lambda2 does for lambda1.
	 */
	internal val lambda6 = @Composable {
		SofortIdentBackground {
			lambda5()
		}
	}
}
