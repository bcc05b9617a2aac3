package com.sylebex.start.onboarding

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.collision.R
import com.sylebex.core.models.user.Attendee
import com.sylebex.start.AppStart
import com.sylebex.start.OwnProcess
import com.sylebex.start.StartApplication
import com.sylebex.start.network.Screens
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sylebex.ui.feature.camera.CameraActivity
import com.sylebex.ui.feature.details.DetailsActivity
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.camera.CameraStandIn
import stubserver.StubServer
import java.io.ByteArrayInputStream
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

/**
 * The drawer's "Profile" opens my profile, which stays open and shows my data; edit takes a required field
 * left empty as an error and sends nothing; a new job title and a photo from the gallery are saved at the server,
 * and the profile shows the new job, the new avatar's URL in the app's store and the photo in its header. A photo
 * taken with the camera (the camera refused first) becomes my avatar at the server.
 */
@RunWith(OwnProcess::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApplication::class)
class MyProfileTest {

    @Test
    fun myProfileShowsMyDataAndSavesItsEdits() {
        val profile = AppStart.drawer(AppStart.signIn(), "Profile") as FragmentActivity
        assertTrue("my profile, not $profile", profile is DetailsActivity)
        assertTrue(texts(profile).containsAll(listOf("Ada Lovelace", "Engineer at Engine Works", "Builds analytical engines.")))

        // The edit button stands in the toolbar with its word.
        val editButton = profile.findViewById<View>(R.id.toolbarEditButton)
        assertTrue(Screens.texts(editButton.parent as View).contains(profile.getString(R.string.my_profile_edit)))
        Screens.tap(editButton)
        AppStart.follow(profile)
        val edit = profile.supportFragmentManager.findFragmentByTag("EditProfileFragment")!!.requireView()
        // Added over my profile, the form hides it with its own background; its fields are labelled.
        assertTrue(edit.background != null && texts(profile).contains(profile.getString(R.string.edit_profile_first_name)))
        val firstName = field(edit, R.id.editProfileFirstNameInput)
        firstName.setText("")
        edit.findViewById<View>(R.id.continueButton).performClick()
        AppStart.follow(profile)
        assertTrue("the empty first name is marked", firstName.isActivated)
        assertEquals("Ada", person()["first_name"].asString)

        firstName.setText("Ada")
        field(edit, R.id.editProfileJobInput).setText("Chief Engineer")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        edit.findViewById<View>(R.id.avatarEditButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (profile.supportFragmentManager.findFragmentByTag("dialog_photo_source") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.dialogProfilePhotoGalleryText).performClick()
        Gallery.pick(profile)
        AppStart.follow(profile)
        edit.findViewById<View>(R.id.continueButton).performClick()
        // On a loaded machine the saved profile shows after one follow.
        AppStart.followUntil(profile) { texts(profile).contains("Chief Engineer at Engine Works") }

        assertEquals("Chief Engineer", person()["job_title"].asString)
        val avatar = person()["avatar_url"].asString
        assertTrue(avatar, avatar.contains("/avatars/att-ada-"))
        assertTrue(texts(profile).contains("Chief Engineer at Engine Works"))
        Realm.getInstance(RealmConfiguration.Builder().build()).use {
            assertEquals(avatar, it.where(Attendee::class.java).findFirst()!!.person!!.avatarUrl)
        }
        // The header draws the saved photo, fetched from its URL as any image, not the placeholder.
        assertShowsThePickedPhoto(profile.findViewById<View>(R.id.profilePhoto).findViewById(R.id.normalImage))
    }

    @Test
    fun aPhotoFromTheCameraBecomesMyAvatar() {
        val profile = AppStart.drawer(AppStart.signIn(), "Profile") as FragmentActivity
        profile.findViewById<View>(R.id.toolbarEditButton).performClick()
        AppStart.follow(profile)
        val edit = profile.supportFragmentManager.findFragmentByTag("EditProfileFragment")!!.requireView()
        // The camera refused: the app says what it needs it for.
        takePhoto(profile)
        AppStart.answerPermissions(profile, false)
        assertTrue(texts(profile).contains(profile.getString(R.string.permission_denied_camera_and_storage)))

        CameraStandIn.show("Ada at the stand")
        takePhoto(profile)
        val camera = AppStart.answerPermissions(profile, true)
        assertTrue("the camera, not $camera", camera is CameraActivity)
        camera.findViewById<View>(R.id.cameraTakePictureButton).performClick()
        AppStart.follow(camera)
        camera.findViewById<View>(R.id.cameraSubmitButton).performClick()
        AppStart.follow(camera)
        edit.findViewById<View>(R.id.continueButton).performClick()
        AppStart.follow(profile)

        // The avatar the server keeps is the picture the camera took: the scene's QR code reads back.
        val avatar = person()["avatar_url"].asString
        val bytes = server.table("avatars").map { it.asJsonObject }.single { it["url"].asString == avatar }["bytes"].asString
        val picture = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(bytes)))
        val pixels = picture.getRGB(0, 0, picture.width, picture.height, null, 0, picture.width)
        assertEquals("Ada at the stand", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(picture.width, picture.height, pixels)))).text)
    }

    @Test
    fun thePhotoSheetStillPicksAfterTheScreenTurns() {
        val profile = AppStart.drawer(AppStart.signIn(), "Profile") as FragmentActivity
        profile.findViewById<View>(R.id.toolbarEditButton).performClick()
        AppStart.follow(profile)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        profile.supportFragmentManager.findFragmentByTag("EditProfileFragment")!!.requireView().findViewById<View>(R.id.avatarEditButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Android recreates the screen with the sheet open: the sheet comes back, and the form it serves still takes the photo.
        val turned = AppStart.follow(AppStart.turn()) as FragmentActivity
        (turned.supportFragmentManager.findFragmentByTag("dialog_photo_source") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.dialogProfilePhotoGalleryText).performClick()
        Gallery.pick(turned)
        AppStart.follow(turned)
        assertShowsThePickedPhoto(turned.supportFragmentManager.findFragmentByTag("EditProfileFragment")!!.requireView().findViewById(R.id.userAvatar))
    }

    /** [image] stands on screen and draws the gallery's picture (its colour at the middle), not a placeholder. */
    private fun assertShowsThePickedPhoto(image: View) {
        val middle = AppStart.drawn(AppStart.onScreen(image)).let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue("the photo's middle is #%08X".format(middle), listOf(16, 8, 0).all { Math.abs((middle shr it and 255) - (Gallery.COLOUR shr it and 255)) < 24 })
    }

    /** Edit's avatar button, then "take a photo" in the sheet it opens. */
    private fun takePhoto(profile: FragmentActivity) {
        profile.supportFragmentManager.findFragmentByTag("EditProfileFragment")!!.requireView().findViewById<View>(R.id.avatarEditButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (profile.supportFragmentManager.findFragmentByTag("dialog_photo_source") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.dialogProfileTakeAPhotoText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun person() = server.table("attendances").map { it.asJsonObject }.first { it["id"].asString == "att-ada" }.getAsJsonObject("person")

    private fun texts(screen: FragmentActivity) = AppStart.screen(screen, File("target/start/my-profile.png")).texts

    /** The text field inside one of the edit form's items. */
    private fun field(form: View, id: Int): EditText {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        return views(form.findViewById(id)).filterIsInstance<EditText>().first()
    }

    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppStart.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStart.stopServer(server)
    }
}
