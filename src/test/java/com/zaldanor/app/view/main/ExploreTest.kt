/*
 * Robolectric tests drive ExploreFragment's map against the test server. The first test checks
 * that plants near the device show as single markers at street zoom and as counted clusters at
 * region zoom. The second checks that a plant identified before any location arrives is still
 * placed. Each test opens the fragment in a container, captures the GoogleMap through getMapAsync,
 * and polls with waitUntil, because map creation and server calls finish asynchronously.
 * resetAppState runs before each test, and tearDown closes what was opened and clears the location
 * held by the AppViewModel singleton.
 */
package com.zaldanor.app.view.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.mirivex.generatedAPI.api.model.Item
import com.zaldanor.app.R
import com.zaldanor.app.ext.STATUS_CONFIRM
import com.zaldanor.app.view.detail.DetailActivity
import com.zaldanor.app.view.main.map.model.DistributionMarkerModel
import com.zaldanor.app.view.main.map.model.PlantMarkerModel
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.testing.TestServer
import com.zaldanor.testing.closeOpened
import com.zaldanor.testing.loginGuest
import com.zaldanor.testing.openInContainer
import com.zaldanor.testing.resetAppState
import com.zaldanor.testing.serverItem
import com.zaldanor.testing.serverUser
import com.zaldanor.testing.waitUntil
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Before
    fun setUp() = resetAppState()

    @After
    fun tearDown() {
        closeOpened()
        // AppViewModel.instance outlives the test, so a location left set here would be the
        // starting position of the next test's map.
        AppViewModel.instance.setLocation(null)
    }

    @Test
    fun exploreShowsNearbyPlantsAndOpensOneFromItsInfoWindow() {
        val me = loginGuest()
        val ann = serverUser("Ann")
        val near = serverItem(ann, 0, lat = 48.8590, lng = 2.2950)
        serverItem(ann, 1, lat = 48.8570, lng = 2.2930)
        serverItem(ann, 2, lat = 48.70, lng = 2.10) // 25 km away
        // The guest's own plant is out of street range. It counts toward the region total of 4 and
        // is the one that leaves the map when display is refused.
        serverItem(me, 3, lat = 48.72, lng = 2.12)
        val app = RuntimeEnvironment.getApplication()
        // The shadow LocationManager hands back this fix as the last known GPS location, so
        // locating needs no real provider.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8584; longitude = 2.2945; time = 1 })

        val explore = openInContainer(ExploreFragment::class.java)
        var ready: GoogleMap? = null
        // The callback runs later, so ready stays null until the map exists.
        explore.binding.mapView.getMapAsync { ready = it }
        // First visit: the map terms prompt.
        waitUntil { ready != null && ShadowDialog.getLatestDialog()?.isShowing == true }
        val map = ready!!
        ShadowDialog.getLatestDialog().dismiss()

        // Locate asks for the location permission, then moves to where the device is.
        explore.binding.ivLocate.performClick()
        val activity = explore.requireActivity()
        val request = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow application makes later permission checks pass; the result
        // callback alone would not change them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The exact latitude match holds because the camera target is the shadowed fix itself, and
        // zoom 14 is the street level the fragment moves to.
        waitUntil { map.cameraPosition.zoom == 14f && map.cameraPosition.target.latitude == 48.8584 }
        assertTrue(map.isMyLocationEnabled)

        // At street level the two plants near by are markers; the far one is not.
        waitUntil { map.markers.count { it.tag is PlantMarkerModel } == 2 }
        // Finds near's marker by the item id carried in its PlantMarkerModel tag.
        val marker = map.markers.first { (it.tag as PlantMarkerModel).model.itemId == near.itemId }
        map.performMarkerClick(marker)
        // performMarkerClick opens the info window, whose custom view carries the plant name in
        // tv_name.
        assertEquals(near.name, marker.infoWindowView!!.findViewById<TextView>(R.id.tv_name).text.toString())
        map.performInfoWindowClick(marker)
        // Clicking the info window starts DetailActivity from the activity, so its shadow holds
        // the intent with the item id and an arg_from of 3.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals(near.itemId, intent.getLongExtra("arg_key_item_id", 0))
        assertEquals(3, intent.getIntExtra("arg_from", 0))

        // Zoomed out to a region, the four plants are counted in clusters.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.8584, 2.2945), 7f))
        // Sums the counts carried by DistributionMarkerModel tags, so the total does not depend on
        // how plants are grouped. At zoom 7 all four items, three of Ann's and one of the guest's,
        // are in view, giving 4.
        val count = { map.markers.filter { it.tag is DistributionMarkerModel }.sumOf { (it.tag as DistributionMarkerModel).model.count } }
        waitUntil { count() == 4 }
        // Confirms that the clusters came from the nearby-items endpoint of the test server.
        assertTrue(TestServer.server.calls.contains("v2_2/item/get_nearby_items"))

        // I say no to showing my photos on the map: mine leaves it when the map loads again.
        explore.binding.ivAuth.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The refusal is checked on the user record returned by loginGuest, once it has reached
        // the server.
        waitUntil { me.mapAuth == false }
        // Moving the camera to a slightly different target makes the map load again; without the
        // guest's plant the sum drops from 4 to 3.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(48.85, 2.29), 7f))
        waitUntil { count() == 3 }
    }

    @Test
    fun aPlantIdentifiedBeforeAnyLocationIsPlacedWithoutFreezingTheScreen() {
        loginGuest()
        // Stores map display consent up front, so the test waits for the first load without
        // handling any prompt.
        PersistData.set("key_is_auth_to_display_on_map", true)
        val explore = openInContainer(ExploreFragment::class.java)
        var ready: GoogleMap? = null
        explore.binding.mapView.getMapAsync { ready = it }
        // Reflection reads the private isLoadingData flag, so the event is posted only after the
        // first load has finished.
        val loading = ExploreFragment::class.java.getDeclaredField("isLoadingData").apply { isAccessible = true }
        waitUntil { ready != null && TestServer.server.calls.contains("v2_2/item/get_nearby_items") && !loading.getBoolean(explore) }

        val item = Item().apply { itemId = 7; latitude = 48.85; longitude = 2.29; status = STATUS_CONFIRM }
        // Wall-clock timing is used here: the post call must return in under 2000 ms, whatever the
        // fragment does while it waits for a location.
        val start = System.currentTimeMillis()
        EventBus.getDefault().post(IdentifyItemEvent(item))
        assertTrue(System.currentTimeMillis() - start < 2000)
        // With no location after about 5.5 s of asking, the marker is placed anyway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The identity check ties the marker to this exact posted Item instance.
        waitUntil { ready!!.markers.any { (it.tag as? PlantMarkerModel)?.model === item } }
    }
}
