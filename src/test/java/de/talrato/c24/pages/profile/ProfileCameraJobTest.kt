package de.talrato.c24.pages.profile

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import bankserver.ProfileRoutes
import de.c24.bankapp.R
import de.talrato.c24.MainActivity
import de.talrato.c24.StartApplication
import de.talrato.c24.bank
import de.talrato.c24.clickText
import de.talrato.c24.clickWindowText
import de.talrato.c24.composeNodes
import de.talrato.c24.idleUntil
import de.talrato.c24.idleUntilScreen
import de.talrato.c24.loginToStartPage
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.pages.profile.main.ProfileFragment
import de.talrato.c24.screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile picture taken with the camera, from the program's start (login with the seeded customer) against the bank
 * server stand-in, ending on the picture that the server holds. The camera photo's content uri closes its file
 * descriptor through Robolectric's interceptor, which needs java.io opened (the pom's surefire argLine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w411dp-h3000dp")
class ProfileCameraJobTest {

    @Test
    fun `a photo taken with the camera, cropped and consented to is the profile picture that the server then holds`() {
        val main = loginToStartPage()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.openPictureMenu(R.string.photo_pick_camera)
        val capture = main.startedForResult { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE }
        // The camera app's answer: its photo in the file that the capture's output uri names (the file provider's cache path).
        @Suppress("DEPRECATION")
        val output = capture.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        writePicture(java.io.File(main.cacheDir, "ProfilePhoto/${output.lastPathSegment}"), java.awt.Color(200, 60, 30))
        shadowOf(main).receiveResult(capture.intent, android.app.Activity.RESULT_OK, Intent())
        val held = main.cropConsentAndUpload()
        val picture = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(held.bytes))
        assertTrue("the upload is the taken photo", picture != null && java.awt.Color(picture.getRGB(picture.width / 2, picture.height / 2)).red > 150)
        assertTrue("shared", held.shared)
    }

    private fun MainActivity.texts(): List<String> =
        composeNodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    private val windowTexts = { de.talrato.c24.windowComposeNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } } }

    /** The More tab, then its toolbar's avatar: the profile overview. */
    private fun MainActivity.openProfile() {
        clickText(getString(R.string.bottom_nav_more))
        idleUntilScreen(MoreTabFragment::class.java)
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val avatar = { (screen().requireView().findViewById<ComposeView>(R.id.profile).getChildAt(0) as? ViewRootForTest)
            ?.let { root -> nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config } } }
        idleUntil { avatar() != null }
        avatar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntilScreen(ProfileFragment::class.java)
    }

    /** The profile's avatar (above the customer's name), without a picture yet, opens the picture menu: its [option]. */
    private fun MainActivity.openPictureMenu(option: Int) {
        openProfile()
        val name = synchronized(bank.state) { bank.state.customer.let { "${it.firstName} ${it.lastName}" } }
        idleUntil(what = { texts().toString() }) { name in texts() }
        val nodes = composeNodes()
        val top = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == name }.boundsInRoot.top
        de.talrato.c24.settle()
        nodes.last { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= top }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(what = { windowTexts().toString() }) { getString(option) in windowTexts() }
        clickWindowText(getString(option))
    }

    /** The activity that the app started for a result and [matches] (other requests stay unanswered). */
    private fun MainActivity.startedForResult(matches: (Intent) -> Boolean): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil(what = { "started" }) {
            generateSequence { shadowOf(this).nextStartedActivityForResult }.forEach { if (matches(it.intent)) started = it }
            started != null
        }
        return started!!
    }

    /** A 120x90 PNG of one [color] in [file]. */
    private fun writePicture(file: java.io.File, color: java.awt.Color) {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().apply { this.color = color; fillRect(0, 0, 120, 90) } }, "png", file)
    }

    /**
     * From the crop screen of a new picture: Save, the consent screen's box and Upload; then the upload host holds the
     * picture, the customer's profile names it, and the profile shows it. Returns the picture that the server holds.
     */
    private fun MainActivity.cropConsentAndUpload(): bankserver.ProfileState.Picture {
        idleUntilScreen(de.talrato.c24.pages.profile.picture.ProfilePictureCropFragment::class.java)
        // The crop screen's Save is enabled once the picture is loaded.
        val save = { composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == getString(R.string.save) } }
        idleUntil(what = { "${save()?.config}" }) { save()?.config?.contains(SemanticsProperties.Disabled) == false }
        // The screen as the display draws it (the crop frame reports its size while it is drawn).
        window.decorView.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        clickText(getString(R.string.save))
        idleUntilScreen(de.talrato.c24.pages.profile.picture.ProfilePictureConsentFragment::class.java)
        // The consent screen shows the cropped picture; its box (not the terms link in its label) consents to sharing it.
        val consent = screen() as de.talrato.c24.pages.profile.picture.ProfilePictureConsentFragment
        idleUntil { consent.viewModel.uiState.value.userImageData.byteArray != null }
        val box = { composeNodes().firstOrNull { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config } }
        idleUntil { box() != null }
        de.talrato.c24.settle()
        box()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val upload = getString(R.string.profile_picture_confirmation_btn_upload)
        val button = { composeNodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == upload } == true && SemanticsActions.OnClick in node.config } }
        idleUntil(what = { "${button()?.config}" }) { button()?.config?.contains(SemanticsProperties.Disabled) == false }
        clickText(upload)
        val held = { synchronized(bank.state) { ProfileRoutes.profile(bank.state).picture } }
        idleUntil(what = { "picture ${held()}" }) { held() != null }
        idleUntilScreen(ProfileFragment::class.java)
        val shown = { (screen() as ProfileFragment).viewModel.uiState.value.profilePictureState.userPicName }
        idleUntil(what = { "shown ${shown()}, held ${held()?.name}" }) { shown() == held()!!.name }
        // The avatar loads the picture from the server: the profile's image loader keeps the served bytes under its name.
        val loader = (screen() as ProfileFragment).imageLoader
        val cached = { loader.diskCache?.openSnapshot(held()!!.name)?.use { java.io.File(it.data.toString()).readBytes() } }
        val request = { (screen() as ProfileFragment).viewModel.uiState.value.profilePictureState.imageRequest }
        val drawn = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.decorView.width, window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888))
        idleUntil(what = { "request ${request()?.data}, cached ${cached()?.size} bytes" }) {
            // the screen as the display draws it
            window.decorView.draw(drawn)
            cached()?.contentEquals(held()!!.bytes) == true
        }
        return held()!!
    }
}
