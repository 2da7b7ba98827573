/*
 * Provides the FinTec XS2A wizard in two forms. In the composable path, FinTecCompose builds a
 * fixed brand theme and passes it to XS2AContent, which turns each wizard listener event into a
 * SofortIdentFinTechResultStatus for the caller's callback. In the fragment path,
 * createFinTecFragment wraps the session key in FinTechConfig. setFinTechResultListener must then
 * be called on that fragment while its view exists, and it receives the parcelable status stored
 * under RESULT_VALUE.
 */
package de.talrato.android.sofortident.sdk.utils.fintec

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.fintecsystems.xs2awizard.XS2AWizard
import com.fintecsystems.xs2awizard.components.XS2AWizardCallbackListener
import com.fintecsystems.xs2awizard.components.XS2AWizardError
import com.fintecsystems.xs2awizard.components.XS2AWizardLanguage
import com.fintecsystems.xs2awizard.components.XS2AWizardStep
import com.fintecsystems.xs2awizard.components.theme.XS2ATheme
import com.fintecsystems.xs2awizard.components.theme.interop.XS2AColor
import com.fintecsystems.xs2awizard.components.theme.styles.BorderStyle
import com.fintecsystems.xs2awizard.components.theme.styles.ButtonStyle
import com.fintecsystems.xs2awizard.components.theme.styles.ParagraphStyle
import com.fintecsystems.xs2awizard.components.theme.styles.SizeConstraint
import com.fintecsystems.xs2awizard.components.theme.styles.TextFieldType
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate
import de.talrato.android.sofortident.core.shared.utils.fintec.toSofortFinTechStep
import de.talrato.android.sofortident.core.shared.utils.fintec.data.SofortIdentFinTechResultStatus
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentMiddleGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentRed
import de.talrato.android.sofortident.sdk.ui.fintec.FinTechFragment

internal class SdkSofortFinTecHandler : SofortIdentFinTecDelegate {

    /**
     * Shows the wizard on a white background, in German, with 20 sp white button text; each
     * listener event produces exactly one status, so callers never deal with XS2A types.
     */
    @Composable
    private fun XS2AContent(
        sessionKey: String,
        modifier: Modifier,
        theme: XS2ATheme,
        callback: (SofortIdentFinTechResultStatus) -> Unit,
    ) {
        val fintecModifier = modifier
            .background(Color.White)
        XS2AWizard(
            modifier = fintecModifier,
            finTecSessionKey = sessionKey,
            theme = theme,
            typography = Typography(
                button = TextStyle(
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(400),
                ),
            ),
            language = XS2AWizardLanguage.DE,
            callback = object : XS2AWizardCallbackListener {
                override fun onBack() {
                    callback.invoke(SofortIdentFinTechResultStatus.Back)
                }

                // The URI is passed on as credentials even when it is null, so a Success status
                // can carry no credentials.
                override fun onFinish(uri: String?) {
                    callback.invoke(SofortIdentFinTechResultStatus.Success(credentials = uri))
                }

                override fun onAbort() {
                    callback.invoke(SofortIdentFinTechResultStatus.Abort)
                }

                override fun onNetworkError() {
                    callback.invoke(SofortIdentFinTechResultStatus.OnNetworkError)
                }

                // Only the recoverable flag and the code of the wizard error reach the caller.
                override fun onError(xs2aWizardError: XS2AWizardError) {
                    callback.invoke(
                        SofortIdentFinTechResultStatus.Error(
                            isRecoverable = xs2aWizardError.recoverable,
                            code = xs2aWizardError.code,
                        ),
                    )
                }

                override fun onStep(newStep: XS2AWizardStep) {
                    val newFinTechStep = newStep.stepName.toSofortFinTechStep()
                    callback.invoke(SofortIdentFinTechResultStatus.NewStep(newFinTechStep))
                }
            },
        )
    }

    /**
     * Blue primary color, grey lines and outlined text fields; the normal and large button
     * variants share the same styles, and the content width is kept between 50 and 400 dp.
     */
    private fun getTheme(): XS2ATheme = XS2ATheme(
        primary = XS2AColor(SofortIdentBlue),
        textInputOnPrimary = XS2AColor(Color.White),
        backgroundLine = XS2AColor(SofortIdentMiddleGrey),
        textInputFieldType = TextFieldType.OUTLINED,
        secondaryText = XS2AColor(Color.White),
        primaryText = XS2AColor(Color.Black),
        paragraphStyle = ParagraphStyle(
            textStyle = XS2AColor(Color.White),
            textStyleLarge = XS2AColor(SofortIdentRed),
        ),
        primaryButtonStyle = primaryButtonStyle(),
        primaryButtonStyleLarge = primaryButtonStyle(),
        secondaryButtonStyle = secondaryButtonStyle(),
        secondaryButtonStyleLarge = secondaryButtonStyle(),

        contentWidth = SizeConstraint.Size(
            minSize = 50.dp,
            maxSize = 400.dp,
        ),
    )

    private fun primaryButtonStyle(): ButtonStyle = ButtonStyle(
        backgroundColor = XS2AColor(SofortIdentBlue),
        textColor = XS2AColor(Color.White),
    )

    /**
     * Inverts the primary colors, using a white fill with blue text, and adds a 1 dp blue border.
     */
    private fun secondaryButtonStyle(): ButtonStyle = ButtonStyle(
        backgroundColor = XS2AColor(Color.White),
        textColor = XS2AColor(SofortIdentBlue),
        borderStyle = BorderStyle(
            color = XS2AColor(SofortIdentBlue),
            width = 1.dp,
        ),
    )

    /**
     * Builds the theme on each call and hands the caller's modifier and callback to XS2AContent
     * unchanged.
     */
    @Composable
    override fun FinTecCompose(
        sessionKey: String,
        modifier: Modifier,
        callback: (SofortIdentFinTechResultStatus) -> Unit,
    ) {
        XS2AContent(
            sessionKey = sessionKey,
            modifier = modifier,
            theme = getTheme(),
            callback = callback,
        )
    }

    /**
     * Only the session key is set, so backendURL stays null and enableScroll stays true from the
     * FinTechConfig defaults.
     */
    override fun createFinTecFragment(sessionKey: String): Fragment {
        val fragmentArgs = FinTechConfig(sessionKey = sessionKey)
        return FinTechFragment.newInstance(fragmentArgs)
    }

    override fun setFinTechResultListener(fragment: Fragment, callback: (SofortIdentFinTechResultStatus?) -> Unit) {
        // Registers on the activity's fragment manager, so with no attached activity nothing is
        // registered and the callback never runs. viewLifecycleOwner throws if the fragment's view
        // does not exist. The listener is removed when that view is destroyed, and registering
        // again replaces any earlier listener for RESULT_STATUS.
        fragment.activity?.supportFragmentManager?.setFragmentResultListener(
            RESULT_STATUS,
            fragment.viewLifecycleOwner,
        ) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(RESULT_VALUE, SofortIdentFinTechResultStatus::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(RESULT_VALUE) as? SofortIdentFinTechResultStatus
            }
            callback.invoke(result)
        }
    }

    /**
     * RESULT_STATUS is the request key the listener waits for, and RESULT_VALUE is the bundle key
     * holding the status; a sender must use the same strings.
     */
    companion object {
        const val RESULT_STATUS = "FIN_TECH_RESULT_STATUS"
        const val RESULT_VALUE = "FINTECH_RESULT_VALUE"
    }
}
