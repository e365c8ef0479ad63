package com.norvavia.activity

import org.junit.Before
import com.bellatec.Device
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bellatec.PaletteScreens.paletteColorIdsOf
import com.bellatec.R
import com.bellatec.utility.Constants
import com.norvavia.views.CustomDialogClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.lang.reflect.Proxy
import java.time.Duration
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

// a phone's screen, where the camera view shows between the hint at the top and the paint buttons above the colour bar
@Config(qualifiers = "w360dp-h740dp")
@RunWith(RobolectricTestRunner::class)
class MainARActivityTest {
    @Before
    fun startScreensAsADeviceDoes() = Device.startsScreens()

    // Robolectric runs no GL thread: the test calls the renderer as the GL thread would
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
    /**
     * Work posted to the main looper waits until the test idles it; this runs what is due now.
     */
    private val idle = { shadowOf(Looper.getMainLooper()).idle() }

    // a finger in the middle of the camera view, through the window: a view lying on top would take it
    private fun tap(activity: MainARActivity) = Device.tap(activity, activity.findViewById(R.id.surfaceview))

    @Test
    fun tapsPaintWallsUpToTheLimitAndCanBeUndoneAndReset() {
        // Granted before setup, so the screen starts with the camera allowed rather than asking
        // for it.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainARActivity::class.java).setup().get()
        // the colour bar shows open, then closes to its tabs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val palette = activity.colorPaletteSharedViewModel
        // Colour 101 becomes the current colour, so taps on the camera view paint with it.
        palette.setColorPaletteWrapperToAdd(palette.getColorById(101), null, false, null)
        idle()
        val surface = activity.findViewById<View>(R.id.surfaceview)
        val paintButtons = activity.findViewById<View>(R.id.actionViewHolders)
        // Each frame is drawn as the GL thread would, then idled so what the renderer posted
        // reaches the views.
        val frame = {
            activity.onDrawFrame(gl)
            idle()
        }
        activity.onSurfaceCreated(gl, object : EGLConfig() {})
        // The surface is given the view's own size, which the saved picture must match below.
        activity.onSurfaceChanged(gl, surface.width, surface.height)
        frame()
        // Nothing is painted yet, so the paint buttons stay hidden.
        assertNotEquals(View.VISIBLE, paintButtons.visibility)

        // a touch near the top, where the hint shows, leaves the later taps to the camera view
        Device.tap(activity, activity.findViewById(R.id.hintLayout))
        tap(activity)
        frame()
        frame()
        assertEquals(View.VISIBLE, paintButtons.visibility)
        activity.findViewById<View>(R.id.undoIV).performClick()
        frame()
        // Undoing the only painted wall hides the buttons again.
        assertNotEquals(View.VISIBLE, paintButtons.visibility)

        // 100 taps, each followed by a frame, reach the limit without any warning.
        repeat(100) {
            tap(activity)
            frame()
        }
        // One more frame lets whatever the last tap posted show up before checking that no dialog
        // opened.
        frame()
        assertNull(ShadowDialog.getLatestDialog())
        // The 101st tap goes beyond the limit and opens the CustomDialogClass warning instead.
        tap(activity)
        assertTrue((ShadowDialog.getLatestDialog() as CustomDialogClass).isShowing)
        frame() // the tap beyond the limit paints nothing

        // saving keeps the painted picture of the next frame and hands it to the picture saver with its colour
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<View>(R.id.saveImagview).performClick()
        frame()
        val saver = shadowOf(activity).nextStartedActivity
        assertEquals(ImageSaverActivity::class.java.name, saver.component!!.className)
        // The colour handed on must be one of the palette's colours.
        assertTrue(saver.getIntExtra(Constants.ExtraKeys.SELECTED_COLOR_ID_KEY, -1) in paletteColorIdsOf(activity))
        // The kept picture has the size given to onSurfaceChanged.
        assertEquals(surface.width to surface.height, MainARActivity.wallColoredPicture!!.let { it.width to it.height })
        // Static, so cleared here to keep it out of later tests.
        MainARActivity.wallColoredPicture = null

        activity.findViewById<View>(R.id.resetImagview).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        frame()
        assertNotEquals(View.VISIBLE, paintButtons.visibility)
    }

    @Test
    fun aDeniedCameraPermissionFinishesTheScreen() {
        val screen = Robolectric.buildActivity(MainARActivity::class.java).setup()
        val activity = screen.get()
        // Answers the camera request as the system does when the user denies it.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(activity.isFinishing)
        // the screen closes before its camera view ever drew
        screen.pause().stop().destroy()
        assertTrue(activity.isDestroyed)
    }

    @Test
    fun theAccelerometerIsLeftWhenTheScreenCloses() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(MainARActivity::class.java)
        // The accelerometer is added before setup, since the screen looks for it and registers
        // while starting.
        val sensors = shadowOf(screen.get().getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        screen.setup()
        // Exactly one listener, so the check after destroy shows that one was removed.
        assertEquals(1, sensors.listeners.size)

        screen.pause().stop().destroy()
        assertTrue(sensors.listeners.isEmpty())
    }
}
