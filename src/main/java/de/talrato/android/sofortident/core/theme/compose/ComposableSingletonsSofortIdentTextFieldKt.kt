/*
 * Holds composable lambdas that lay out SofortIdentTextField with fixed sample values: one
 * full-width field in a column, and two fields sharing a row. Each field's trailing icon is an
 * IconButton lambda whose content is a separate Icon lambda. lambda4 and lambda10 draw the column
 * and the row over SofortIdentBackground.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSofortIdentTextFieldKt {

    internal val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "",
            tint = Color(0xFF999999),
        )
    }
    /**
     * The Boolean argument is ignored, so the button looks the same for either value, and its
     * onClick does nothing.
     */
    internal val lambda2: @Composable (Boolean) -> Unit = { _: Boolean ->
        IconButton(
            onClick = {},
            content = lambda1,
        )
    }
    internal val lambda3: @Composable () -> Unit = {
            Column(modifier = Modifier.fillMaxSize()) {
                // The value is fixed and onValueChange discards edits, so the field keeps showing
                // Name whatever is typed.
                SofortIdentTextField(value =
                TextFieldValue("Name"),
                    onValueChange = { _: TextFieldValue -> },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    label = "Full Name",
                    trailingIcon = lambda2,
                    error = "Please enter a valid user name".repeat(1),
                )
            }
        }
    internal val lambda4: @Composable () -> Unit = {
        SofortIdentBackground { lambda3.invoke() }
    }
    internal val lambda5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "",
            tint = Color(0xFF999999),
        )
    }
    /**
     * lambda5 to lambda8 repeat the setup of lambda1 and lambda2, so each of the two row fields
     * has its own icon button field.
     */
    internal val lambda6: @Composable (Boolean) -> Unit = { _: Boolean ->
        IconButton(
            onClick = {},
            content = lambda5,
        )
    }
    internal val lambda7: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "",
            tint = Color(0xFF999999),
        )
    }

    internal val lambda8: @Composable (Boolean) -> Unit = { _: Boolean ->
        IconButton(
            onClick = {},
            content = lambda7,
        )
    }

    /**
     * The 16 dp padding and gap come out of the row width first, and weight(1f) on both fields
     * splits what remains equally. For example, a 400 dp row leaves 400 − 32 − 16 = 352 dp, giving
     * each field 176 dp.
     */
    internal val lambda9: @Composable () -> Unit = {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            SofortIdentTextField(value = TextFieldValue("Name"),
                onValueChange = { _: TextFieldValue -> },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                label = "Full Name",
                trailingIcon = lambda6,
                error = "Please enter a valid user name")
            // This field passes no error, so that parameter keeps its default. It sits beside the
            // first field, which does have an error message.
            SofortIdentTextField(value = TextFieldValue("Name"),
                onValueChange = { _: TextFieldValue -> },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                label = "Pretty long label",
                trailingIcon = lambda8)
        }
    }
    internal val lambda10: @Composable () -> Unit = {
        SofortIdentBackground { lambda9.invoke() }
    }
}
