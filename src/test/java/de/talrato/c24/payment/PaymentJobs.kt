package de.talrato.c24.payment

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import de.talrato.c24.MainActivity
import de.talrato.c24.composeNodes
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Opens [path] as an app link while the app runs, as a tapped link or launcher shortcut reaches it. */
fun MainActivity.openLink(path: String) {
    ReflectionHelpers.callInstanceMethod<Unit>(
        this, "onNewIntent",
        ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acme.example$path"))),
    )
}

/** Types [text] into the shown Compose text field (the amount input). */
fun MainActivity.typeIntoComposeField(text: String) {
    val field = composeNodes().first { SemanticsActions.SetText in it.config }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
