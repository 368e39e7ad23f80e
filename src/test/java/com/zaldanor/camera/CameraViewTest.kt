/*
 * One test drives CameraView through an activity lifecycle it observes. The camera opens only on
 * resume, takes on picture settings and rotation, and stops taking pictures after pause. setUp
 * registers a front camera as id 0 and a back camera as id 1 with orientation 90. Flash, zoom and
 * capture are then read back through the back camera's shadow Parameters.
 */
package com.zaldanor.camera

import android.hardware.Camera
import androidx.fragment.app.FragmentActivity
import com.zaldanor.testing.resetAppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCamera

/** The capture screen's camera: Robolectric's ShadowCamera is the device. */
@RunWith(RobolectricTestRunner::class)
class CameraViewTest {

    @Before
    fun setUp() {
        resetAppState()
        // ShadowCamera's camera list is static, so it is cleared before each test.
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    }

    @Test
    fun opensBackCameraOnResumeTakesJpegAndSetsFlashAndZoom() {
        // The shadow keeps one Parameters per camera id; the back camera gets a torch and zoom.
        val back = Camera.open(1).parameters
        back.set("flash-mode-values", "off,torch")
        back.set("zoom-supported", "true")
        // The max-zoom value is what cv.maxZoom reports after opening.
        back.set("max-zoom", "30")

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val cv = CameraView(controller.get())
        controller.get().setContentView(cv)
        var opened = 0
        var zoomed = -1
        val pictures = mutableListOf<ByteArray?>()
        // Overrides in the capture screen's forms.
        cv.setCallback(object : CameraView.Callback() {
            override fun onCameraOpened(camera: CameraSupport?) { opened++ }
            override fun onPictureTaken(camera: CameraSupport?, data: ByteArray?) { pictures += data }
            override fun onZoomChanged(camera: CameraSupport, zoom: Int) { super.onZoomChanged(camera, zoom); zoomed = zoom }
            // Rethrowing makes any camera error fail the test.
            override fun onException(camera: CameraSupport?, e: Throwable?) { super.onException(camera, e); throw AssertionError(e) }
        })
        controller.get().lifecycle.addObserver(cv)
        controller.start()
        // Start alone does not open the camera.
        assertEquals(0, opened)

        controller.resume()
        assertEquals(1, opened)
        assertEquals(30, cv.maxZoom)
        assertEquals("jpeg", back.get("picture-format"))
        assertEquals("800x600", back.get("picture-size"))
        // The rotation follows the back camera's orientation of 90 set in setUp.
        assertEquals("90", back.get("rotation"))

        cv.flash = 2
        assertEquals("torch", back.flashMode)
        cv.zoom = 12
        assertEquals(12, back.zoom)
        assertEquals(12, zoomed)

        cv.takePicture()
        // The picture is delivered before takePicture returns.
        assertEquals(1, pictures.size)
        assertNotNull(pictures[0])

        // Paused, the camera is released and takes no picture.
        controller.pause()
        cv.takePicture()
        assertEquals(1, pictures.size)
    }
}
