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
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSofortIdentTextFieldKt {

    internal val lambda1 = composableLambdaInstance(802961753, false) @Composable {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "",
            tint = Color(0xFF999999),
        )
    } as @Composable () -> Unit
    internal val lambda2 = composableLambdaInstance(1688945686, false) @Composable { _: Boolean ->
        IconButton(
            onClick = {},
            content = lambda1,
        )
    } as @Composable (Boolean) -> Unit
    internal val lambda3 =
        composableLambdaInstance(1849242810, false) @Composable {
            Column(modifier = Modifier.fillMaxSize()) {
                SofortIdentTextField(value =
                TextFieldValue("Name"),
                    onValueChange = { data -> },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    label = "Full Name",
                    trailingIcon = lambda2,
                    supportingText = "Please enter a valid user name".repeat(1),
                )
            }
        } as @Composable () -> Unit
    internal val lambda4 = composableLambdaInstance(-1202902555, false) @Composable {
        SofortIdentBackground { lambda3.invoke() }
    } as @Composable () -> Unit
    internal val lambda5 = composableLambdaInstance(-1715365771, false) @Composable {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "",
            tint = Color(0xFF999999),
        )
    } as @Composable () -> Unit
    internal val lambda6 = composableLambdaInstance(-445919528, false) @Composable { _: Boolean ->
        IconButton(
            onClick = {},
            content = lambda5,
        )
    } as @Composable (Boolean) -> Unit
    internal val lambda7 = composableLambdaInstance(-1392837154, false) @Composable {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "",
            tint = Color(0xFF999999),
        )
    } as @Composable () -> Unit

    internal val lambda8 = composableLambdaInstance(-1225709695, false) @Composable { _: Boolean ->
        IconButton(
            onClick = {},
            content = lambda7,
        )
    } as @Composable (Boolean) -> Unit

    internal val lambda9 = composableLambdaInstance(-301613086, false) @Composable {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            SofortIdentTextField(value = TextFieldValue("Name"),
                onValueChange = { data -> },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                label = "Full Name",
                trailingIcon = lambda6,
                supportingText = "Please enter a valid user name")
            SofortIdentTextField(value = TextFieldValue("Name"),
                onValueChange = { data -> },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                label = "Pretty long label",
                trailingIcon = lambda8)
        }
    } as @Composable () -> Unit
    internal val lambda10 = composableLambdaInstance(1988441815, false) @Composable {
        SofortIdentBackground { lambda9.invoke() }
    } as @Composable () -> Unit
}
