package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.unit.sp

/**
 * Decoration for a text field. It adds a hint-coloured "0" before the inner field whenever the
 * text is empty.
 */
class PlaceholderDecorator(
    private val textState: MutableState<TextFieldValue>,
    private val paddingStart: Float
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) = BasicTextFieldDecorator(innerTextField, composer, changed)

    private fun BasicTextFieldDecorator(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // If bits 1–3 of changed are all zero, 4 or 2 is added depending on
        // composer.changedInstance(innerTextField). For example, changed 0 becomes 4 or 2.
        val flags = if (changed and 14 == 0) {
            changed or if (composer.changedInstance(innerTextField)) 4 else 2
        } else changed
        if (flags and 91 == 18 && composer.skipping) composer.skipToGroupEnd() else {

            // This is matched by composer.endReplaceableGroup() after the if, so the pair runs whether or not the
            // placeholder is shown.
            composer.startReplaceableGroup(775943297)
            // Shows a "0" placeholder while the field is empty
            if (textState.value.a.a.length == 0) {
                // Box layout holding the placeholder text
                composer.startReplaceableGroup(733328855)
                val modifier = Modifier
                val measurePolicy = rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                val content = modifierMaterializerOf(modifier)
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.camera.core.impl.C.R(0, content, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                val color = AppTheme.colors(composer).hint
                // The size is fixed at 48 and does not depend on the field's own text style.
                val fontSize = 48.sp
                val textAlign = TextAlign.e
                val style = composer.consume(LocalTextStyle) as TextStyle
                // The placeholder fills the full width and is indented by paddingStart on the
                // start side only.
                Text(
                    "0",
                    modifier.fillMaxWidth(1.0f).padding(start = paddingStart),
                    color,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    3078,
                    0,
                    65008
                )
                composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()

            // The inner field is always composed, with or without the placeholder, and receives
            // only bits 1–3 of flags.
            innerTextField(
                composer,
                flags and 14
            )
        }
    }
}
