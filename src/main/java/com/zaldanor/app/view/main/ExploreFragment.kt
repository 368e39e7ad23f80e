/*
 * Shows a Google map of nearby items and keeps its markers in step with what the camera shows.
 * Each time the camera settles, loadData sends the visible centre, a radius derived from the
 * visible width and a scale level to ExploreViewModel. The observer in addSubscriptions then
 * either adds individual item markers page by page or replaces the whole map with merged
 * distribution markers, and it clears isLoadingData so the next request can go out. Item and
 * distribution models sit in two synchronized lists, and each model is linked to its own marker;
 * the selected marker is tracked in lastSelectedMarker so its icon and z-order can be swapped back
 * later. googleMap stays null until getMapAsync delivers the map, so loading, locating and marker
 * work only take effect after that. Confirmed items that arrive through the event bus are added as
 * pre-selected markers.
 */
package com.zaldanor.app.view.main

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldanor.app.R
import com.zaldanor.app.common.BaseFragment
import com.zaldanor.app.common.util.DialogUtil
import com.zaldanor.app.common.util.MapUtil
import com.zaldanor.app.databinding.FragmentExploreBinding
import com.zaldanor.app.ext.STATUS_CONFIRM
import com.zaldanor.app.ext.setSingleClickListener
import com.zaldanor.app.ext.start
import com.zaldanor.app.view.detail.DetailActivity
import com.zaldanor.app.view.detail.DetailFragment
import com.zaldanor.app.view.leaderboard.LeaderboardFragment
import com.zaldanor.app.view.main.map.MapViewUtil
import com.zaldanor.app.view.main.map.NPInfoWindowAdapter
import com.zaldanor.app.view.main.map.model.BaseMarkerModel
import com.zaldanor.app.view.main.map.model.DistributionMarkerModel
import com.zaldanor.app.view.main.map.model.PlantMarkerModel
import com.zaldanor.app.vm.main.ExploreViewModel
import com.zaldanor.base.activity.RuntimePermissionActivity
import com.zaldanor.base.fragment.FragmentHelper
import com.zaldanor.base.model.Status
import com.zaldanor.base.storage.PersistData
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.IdentifyItemEvent
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback
import com.zaldanor.utils.stability.LogUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage
import com.mirivex.generatedAPI.api.model.Item
import com.mirivex.generatedAPI.api.model.ItemDistribution

import java.util.ArrayList
import java.util.Collections

import kotlin.math.abs
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExploreFragment : BaseFragment<FragmentExploreBinding>() {

    /**
     * Null until onMapReady runs; loadData and the camera helpers return or do nothing while it is
     * null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set by loadData and createAndAddMarker. The response observer clears it whatever the status.
     * While it is set, new loadData calls and addNewMarkerToMap are dropped.
     */
    private var isLoadingData: Boolean = false
    /**
     * Makes initLocate request a location once per fragment instance, although onResume calls it
     * on every resume.
     */
    private var hasInitLocate: Boolean = false
    /**
     * Page sent with getNearbyItems. It is reset to 0 when the camera settles, when a response has
     * only distributions, or when a response is empty, and it grows by one after each non-empty
     * item response.
     */
    private var page = 0

    private lateinit var vm: ExploreViewModel

    // Explore Data
    private var lastLocation: Location? = null

    /**
     * Index of the next slice of DISTRIBUTION_MARKER_PAGE_COUNT distributions that refreshMap
     * shows; it wraps to 0 once past the end of the list.
     */
    private var distributionPage = 0

    /**
     * Created on the first refresh and reused after that.
     */
    private var refreshAnim: ObjectAnimator? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_explore
    }

    /**
     * The lists are created synchronized in onCreate. Removing a model goes through its recycle
     * call rather than only dropping it from the list.
     */
    private var itemModels: MutableList<PlantMarkerModel>? = null
    private var distributionModels: MutableList<DistributionMarkerModel>? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Registering here lets onIdentifyItemEvent receive events while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        registerEventBus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client and the lists exist before any view or map callback can use them.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        vm = getViewModel(ExploreViewModel::class.java)
        itemModels =
            Collections.synchronizedList(ArrayList<PlantMarkerModel>())
        distributionModels =
            Collections.synchronizedList(ArrayList<DistributionMarkerModel>())
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        initView()
        addSubscriptions()
    }

    /**
     * The MapView needs onCreate with its saved state before getMapAsync; onMapReady then runs
     * asynchronously.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            // 获取保存在bundle中的MapView的状态
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        binding.mapView.onCreate(mapViewBundle)
        binding.mapView.getMapAsync { map -> onMapReady(map) }
    }

    /**
     * MapView state goes into a nested bundle under MAP_VIEW_BUNDLE_KEY, so onViewCreated can read
     * it back. An existing nested bundle is reused.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var mapViewBundle: Bundle? = outState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }
        binding.mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        // initLocate only acts once googleMap is set, so a resume that comes before onMapReady
        // does not locate.
        checkShowAuthWarningDialog()
        initLocate()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun initView() {
        binding.naviBar.toolbarTitle.setText(R.string.map_text_explore)
        binding.naviBar.toolbarTitle.visibility = View.VISIBLE

        binding.naviBar.toolbar.apply {
            inflateMenu(R.menu.map_menu)
            // The listener returns true for any menu item, so every item opens
            // LeaderboardFragment.
            setOnMenuItemClickListener {
                logEvent("Explore_Leaderboard")
                FragmentHelper.open(LeaderboardFragment::class.java)
                    .launchWithFlags(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                true
            }
        }

        binding.ivLocate.setSingleClickListener(600) {
            logEvent("Explore_Locate")
            locate()
        }

        binding.llRefresh.setSingleClickListener(600) {
            logEvent("Explore_Refresh")
            refreshMap()
        }
        binding.ivAuth.setSingleClickListener(600) {
            DialogUtil.showMapAuthDialog(context)
        }
    }

    /**
     * The camera move at the end makes the map fire onCameraIdle when it settles, and that
     * triggers the first loadData.
     */
    private fun onMapReady(map: GoogleMap) {
        LogUtils.d(TAG, "onMapReady..")
        googleMap = map

        map.setInfoWindowAdapter(NPInfoWindowAdapter())

        // 设置标记的点击回调监听
        map.setOnCameraIdleListener { onCameraIdle() }
        // A tap or long press on empty map clears the current selection and restores the normal
        // icon.
        map.setOnMapClickListener {
            LogUtils.d(TAG, "onMapClick..")
            resetSelectedMarker()
        }
        map.setOnMapLongClickListener {
            LogUtils.d(TAG, "onMapLongClick...")
            resetSelectedMarker()
        }

        // onMarkerSelected returns true on every path, so the map's default marker handling is
        // skipped and info windows are opened by hand.
        map.setOnMarkerClickListener { marker ->
            logEvent("Explore_Marker")
            LogUtils.d(TAG, "onMarkerClick...")
            return@setOnMarkerClickListener onMarkerSelected(marker)
        }

        map.setOnInfoWindowClickListener { marker ->
            logEvent("Explore_Detail")
            LogUtils.d(TAG, "onInfoWindowClick...")
            // onMarkerSelected only opens info windows for plant markers, so the tag is cast to
            // PlantMarkerModel.
            val plantItemModel = marker.tag as PlantMarkerModel
            val chart = bundleOf(
                "arg_key_item_id" to plantItemModel.model.itemId,
                "arg_key_auth_key" to plantItemModel.model.authKey,
                "arg_image_url" to (plantItemModel.model.thumbnail
                    ?: plantItemModel.model.picUrl),
                "arg_from" to DetailFragment.FROM_EXPLORE,
            )
            start(DetailActivity::class.java, chart)
        }

        setupMap()

        // Uses the last stored user location and falls back to MapUtil.defaultLocation.
        val userLocation = AppViewModel.getInstance().getLocation()
        animMapToLocation(userLocation ?: MapUtil.defaultLocation)
    }

    /**
     * The built-in my-location button is turned off; ivLocate calls locate instead. Tilt and
     * rotate gestures are also disabled.
     */
    private fun setupMap() {
        LogUtils.d(TAG, "start setup map...")
        googleMap?.let {
            it.uiSettings?.let { settings ->
                settings.isMyLocationButtonEnabled = false
                settings.isMapToolbarEnabled = false
                settings.isTiltGesturesEnabled = false
                settings.isRotateGesturesEnabled = false
                LogUtils.d(TAG, "setup map done...")
            }
        }
    }

    private fun initLocate() {
        // Runs only when the map is ready and its my-location layer is still off; locate turns
        // that layer on once permission is granted.
        if (!hasInitLocate && googleMap != null && !googleMap!!.isMyLocationEnabled) {
            hasInitLocate = true
            locate()
        }
    }

    private fun locate() {
        // The camera moves only inside the callback, so it only happens after permission is
        // granted.
        PermissionUtils.checkPermission(activity as RuntimePermissionActivity,
            65283,
            object : OnGetPermissionCallback {
                override fun onGetPermission() {
                    googleMap?.isMyLocationEnabled = true
                    locateToCurrentPosition()
                }
            })
    }

    @SuppressLint("MissingPermission")
    private fun locateToCurrentPosition() {
        // A failed or null last location does not stop the camera move. The previously stored
        // location is used instead, or the default location if none is stored.
        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                lastLocation = task.result
                AppViewModel.getInstance().setLocation(task.result)
                LogUtils.d(TAG,
                    "getLastLocation success! lat: ${lastLocation?.latitude}  lng: ${lastLocation?.longitude}")
            } else {
                LogUtils.d(TAG, "getLastLocation failed. exception: " + task.exception)
            }

            val userLocation = AppViewModel.getInstance().getLocation()
            animMapToLocation(userLocation ?: MapUtil.defaultLocation)
        }
    }

    private fun animMapToLocation(location: Location) {
        LogUtils.d(TAG,
            "animMapToLocation  lat: ${location.latitude}   lng: ${location.longitude}")
        // Zoom 14 is used for both the user location and the default location.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude,
                    location.longitude), 14f)
        )
    }

    /**
     * Cycles through distribution markers in slices of 25. With 60 models, the first call shows
     * 0–24 and sets the page to 1, the next shows 25–49, and the next shows 50–59 with the page
     * now 3. The fourth call finds start 75 ≥ 60, resets the page to 0 and places all 60.
     */
    private fun refreshMap() {
        LogUtils.d(TAG, "refreshMap()")
        // When there are no distributions, refresh means a full reload. loadNext true keeps the
        // current page, so the next item page is requested and the spinner shows.
        if (distributionModels.isNullOrEmpty()) {
            clearMap()
            loadData(true)
            return
        }
        // Only the markers are recycled here; the models stay in the list to be placed again.
        removeDistributionMarkers()
        val total = distributionModels!!.size
        val start = distributionPage * DISTRIBUTION_MARKER_PAGE_COUNT
        if (total <= start) {
            distributionPage = 0
            distributionModels?.forEach { placeDistributionOnMap(it) }
        } else {
            val end =
                if (total < (start + DISTRIBUTION_MARKER_PAGE_COUNT)) total else start + DISTRIBUTION_MARKER_PAGE_COUNT
            for (i in start until end) {
                placeDistributionOnMap(distributionModels!![i])
            }
            distributionPage += 1
        }
    }

    private fun startRefreshAnim() {
        if (refreshAnim == null) {
            // Rotates the icon through a full turn each second, repeating until stopRefreshAnim
            // cancels it.
            refreshAnim =
                ObjectAnimator.ofFloat(binding.ivRefresh, View.ROTATION, 0f, -360f)
                    .setDuration(1000)
            refreshAnim!!.repeatCount = ObjectAnimator.INFINITE
            refreshAnim!!.repeatMode = ObjectAnimator.RESTART
        }
        refreshAnim!!.start()
    }

    private fun stopRefreshAnim() {
        if (refreshAnim != null && refreshAnim!!.isRunning) {
            refreshAnim!!.cancel()
        }
    }

    /**
     * Every camera settle reloads from page 0 without the spinner.
     */
    private fun onCameraIdle() {
        LogUtils.d(TAG, "onCameraIdle..")
        loadData(false)
    }

    private fun loadData(loadNext: Boolean) {
        // Returns at once if the map is not ready.
        googleMap ?: return
        if (isLoadingData) {
            return
        }
        isLoadingData = true
        if (!loadNext) {
            page = 0
        } else {
            startRefreshAnim()
        }

        val projection = googleMap!!.projection
        val latLngBounds = projection.visibleRegion.latLngBounds
        val southwest = latLngBounds.southwest
        // northwest keeps the southwest latitude but takes the northeast longitude, so latSize is
        // the visible width along the southern edge.
        val northwest = LatLng(southwest.latitude, latLngBounds.northeast.longitude)
        val latSize = MapUtil.getDistance(southwest, northwest)
        // The radius is 95% of half that width, divided by 1000; for example, a width of 4000
        // gives 0.95 × 4000 / 2000 = 1.9.
        val radius = 0.95 * latSize / 2000
        val cameraPosition = googleMap!!.cameraPosition
        val mCenterLatLng = cameraPosition.target
        val scaleLevel = MapUtil.getScaleLevel(cameraPosition.zoom)
        LogUtils.d(TAG,
            ("loadData(lng: " + mCenterLatLng.longitude + ", lat: " + mCenterLatLng.latitude
                    + ", distance: " + latSize + ", radius: " + radius
                    + ", scaleLevel: " + scaleLevel
                    + ", page: " + page + ")"))
        vm.getNearbyItems(mCenterLatLng.longitude,
            mCenterLatLng.latitude,
            radius,
            scaleLevel,
            page)
    }

    /**
     * Tapping the selected marker again deselects it. Tapping another marker first restores the
     * previous one's icon. A plant marker opens its info window and switches to its selected icon.
     * A distribution marker zooms to its scale level, and the camera settling then loads again.
     */
    private fun onMarkerSelected(marker: Marker): Boolean {
        if (lastSelectedMarker != null) {
            lastSelectedMarker!!.hideInfoWindow()
            resetSelectedItemModel()
            // The info window and icon have already been reset above, so a second tap leaves
            // nothing selected.
            if (lastSelectedMarker!!.equals(marker)) {
                lastSelectedMarker = null
                return true
            }
        }
        lastSelectedMarker = marker
        if (marker.tag is PlantMarkerModel) {
            marker.showInfoWindow()
            val plantItemModel = marker.tag as PlantMarkerModel
            onItemModelSelected(plantItemModel)
        } else if (marker.tag is DistributionMarkerModel) {
            val latLng = marker.position
            val distributionModel = marker.tag as DistributionMarkerModel
            val scaleLevel = distributionModel.model.scaleLevel
            val zoom = MapUtil.getScaledZoom(scaleLevel)
            moveToLocation(latLng, zoom)
        }
        return true
    }

    private fun onItemModelSelected(plantItemModel: PlantMarkerModel) {
        plantItemModel.selected = true
        // Index 1 holds the selected icon and index 0 the normal one. z-index 11 lifts the
        // selected marker above normal ones at 9.
        plantItemModel.marker?.setIcon(plantItemModel.bitmapDescriptors[1])
        plantItemModel.marker?.zIndex = 11f
    }

    private fun resetSelectedItemModel() {
        if (lastSelectedMarker?.tag is PlantMarkerModel) {
            val plantItemModel = lastSelectedMarker!!.tag as PlantMarkerModel
            plantItemModel.selected = false
            plantItemModel.marker?.setIcon(plantItemModel.bitmapDescriptors[0])
            plantItemModel.marker?.zIndex = 9f
        }
    }

    private var lastSelectedMarker: Marker? = null

    private fun resetSelectedMarker() {
        resetSelectedItemModel()
        lastSelectedMarker = null
    }

    /**
     * 移动镜头到对应的经纬度，并且设置缩放
     */
    private fun moveToLocation(latLng: LatLng, zoom: Float) {
        LogUtils.d(TAG, "moveToLocation(zoom: $zoom)")
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(latLng)
                    .zoom(zoom)
                    .build()
            )
        )
    }

    private fun checkShowAuthWarningDialog() {
        LogUtils.d(TAG, "checkShowAuthWarningDialog")
        // Once display on the map is authorised, the shown flag is stored so that the dialog stays
        // away after that.
        val isAuth = PersistData.get<Boolean>("key_is_auth_to_display_on_map", false)
        if (isAuth) {
            PersistData.set("key_has_shown_auth_warning_dialog", true)
        }
        val has = PersistData.get<Boolean>("key_has_shown_auth_warning_dialog", false)
        if (has) {
            return
        }
        // Otherwise the terms dialog is shown on the main thread after 500 ms, on each resume
        // while neither flag is true.
        GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                DialogUtil.showMapTermsDialog(context)
            }
        }
    }

    // 地图上放置图标
    @SuppressLint("CheckResult")
    private fun placeMarkerOnMap(itemModel: PlantMarkerModel, anim: Boolean) {
        // The marker is added at once with icons built from a null bitmap. Glide then loads the
        // thumbnail, crops it to a circle and swaps both icon variants in.
        addMarkerToMap(null, itemModel, anim)
        Glide.with(this)
            .asBitmap()
            .load(itemModel.model.thumbnail)
            .transform(CenterCrop(), CircleCrop())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap,
                                             transition: Transition<in Bitmap>?) {
                    val bitmap1 =
                        MapViewUtil.getPlantItemMarker(context!!, resource, false, itemModel.isVip)
                    val bitmap2 =
                        MapViewUtil.getPlantItemMarker(context!!, resource, true, itemModel.isVip)
                    itemModel.bitmapDescriptors = arrayOf(bitmap1, bitmap2)
                    // If the marker is gone or hidden by the time the bitmap arrives, the model is
                    // recycled instead of updating the icon.
                    if (itemModel.marker == null || !itemModel.marker!!.isVisible) {
                        itemModel.recycle()
                        return
                    }
                    itemModel.marker?.setIcon(if (itemModel.selected) bitmap2 else bitmap1)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun addMarkerToMap(bitmap: Bitmap?, itemModel: PlantMarkerModel, anim: Boolean) {
        // Skips the marker if the activity is gone or the bitmap has already been recycled.
        if (activity == null || activity!!.isDestroyed) return
        if (bitmap != null && bitmap.isRecycled) return
        val bitmapDescriptor1 =
            MapViewUtil.getPlantItemMarker(context!!, bitmap, false, itemModel.isVip)
        val bitmapDescriptor2 =
            MapViewUtil.getPlantItemMarker(context!!, bitmap, true, itemModel.isVip)
        itemModel.bitmapDescriptors = arrayOf(bitmapDescriptor1, bitmapDescriptor2)
        val marker = createMarker(itemModel)
        marker.setIcon(if (itemModel.selected) bitmapDescriptor2 else bitmapDescriptor1)
        marker.zIndex = if (itemModel.selected) 11f else 9f
        // A model that starts selected is passed through onMarkerSelected. This makes it
        // lastSelectedMarker and opens its info window.
        if (itemModel.selected) {
            onMarkerSelected(marker)
        }
    }

    /**
     * Links the model and the marker both ways, so marker clicks can find the model through the
     * tag and recycle can reach the marker. It needs a ready map and a non-null latLng.
     */
    private fun <T> createMarker(itemModel: BaseMarkerModel<T>): Marker {
        //在地图上添加marker，并显示
        val marker = googleMap!!.addMarker(MarkerOptions().position(itemModel.latLng!!))
        marker.tag = itemModel
        itemModel.marker = (marker)
        return marker
    }

    /**
     * Item results replace any distributions on the map. Items are removed when they are equal to
     * another item, when either coordinate is exactly 0, or when their itemId is already shown.
     */
    private fun addItems(items: List<Item>) {
        removeAllDistributionModels()
        val projection = googleMap!!.projection
        val filtered =
            items.distinct().filter { abs(it.latitude ?: 0.0) != 0.0 }.filter {
                Math.abs(it.longitude ?: 0.0) != 0.0
            }.filter { !isDuplicate(it) }

        filtered.forEach { item ->
            val plantItemModel = PlantMarkerModel(item)
            initItemModelVisibility(plantItemModel, projection)
            itemModels?.add(plantItemModel)
            placeMarkerOnMap(plantItemModel, false)
        }
    }

    /**
     * Linear scan by itemId over every model loaded so far.
     */
    private fun isDuplicate(item: Item): Boolean {
        return itemModels!!.any {
            it.model.itemId == item.itemId
        }
    }

    /**
     * Adds up the overlap of this model with each visible model in view that is closer than twice
     * vm.getRadius() in screen pixels. Once the total passes 0.3, the model is marked invisible
     * and the total is reset. For example, overlaps of 0.2 and 0.2 give 0.4, which hides the
     * model.
     */
    private fun initItemModelVisibility(itemModel: PlantMarkerModel, projection: Projection) {
        val point = projection.toScreenLocation(itemModel.latLng)
        val region = projection.visibleRegion.latLngBounds
        itemModels?.let {
            val models = it.filter {
                region.contains(it.latLng) && it.visible
            }
            models.forEach {
                val point2 = projection.toScreenLocation(it.latLng)
                val dx = Math.abs(point.x - point2.x)
                val dy = Math.abs(point.y - point2.y)
                val dis = sqrt((dx * dx + dy * dy).toDouble())

                if (dis < vm.getRadius() * 2) {
                    val ratio = vm.calculateRatio(dis)
                    itemModel.overlapAreaRatio += ratio
                }
                if (itemModel.overlapAreaRatio > 0.3) {
                    itemModel.visible = false
                    itemModel.overlapAreaRatio = 0.0
                }
            }
        }
    }

    /**
     * Each model is recycled before the list is cleared, so its marker is released along with it.
     */
    private fun removeAllItemModels() {
        itemModels?.let { list ->
            list.forEach { itemModel ->
                itemModel.recycle()
            }
        }
        itemModels?.clear()
    }

    /**
     * Also rewinds distributionPage, so the next refreshMap starts from the first slice.
     */
    private fun removeAllDistributionModels() {
        removeDistributionMarkers()
        distributionModels?.clear()
        distributionPage = 0
    }

    private fun removeDistributionMarkers() {
        distributionModels?.let { list ->
            list.forEach { distributionModel ->
                distributionModel.recycle()
            }
        }
    }

    /**
     * A distribution response replaces every item and distribution on the map.
     */
    private fun updateItemDistributions(itemDistributions: List<ItemDistribution>) {
        clearMap()
        addItemDistributions(itemDistributions)
    }

    /**
     * Merges distributions greedily in list order. Each one is checked against the ones already
     * kept. If it is within twice the radius and overlaps by more than 0.7, its count is added to
     * that kept entry and it is dropped. For example, A (3) and an overlapping B (2) leave only A
     * with 5. Only the first 25 kept entries are placed now; refreshMap shows the rest.
     */
    private fun addItemDistributions(distributions: List<ItemDistribution>) {
        val needPlacedItemDistribution = ArrayList<ItemDistribution>()
        val projection = googleMap!!.projection
        val filteredDistributions = ArrayList<ItemDistribution>()
        for ((index, distribution) in distributions.withIndex()) {
            val point1 = projection.toScreenLocation(LatLng(distribution.latitude!!,
                distribution.longitude!!))
            var isInclude = false
            for (dDistribution in needPlacedItemDistribution) {
                // 计算两个 间距
                val point2 = projection.toScreenLocation(LatLng(dDistribution.latitude!!,
                    dDistribution.longitude!!))
                val dx = Math.abs(point1.x - point2.x)
                val dy = Math.abs(point1.y - point2.y)
                val dis = sqrt((dx * dx + dy * dy).toDouble())
                if (dis < vm.getRadius() * 2) {
                    // 计算 两个 图标的交集面积 是不是超过了 0.7
                    val ratio = vm.calculateRatio(dis)
                    // Mutates the kept ItemDistribution itself, so the merged count is the one
                    // shown on its marker.
                    if (ratio > 0.7f) {
                        isInclude = true
                        val count = dDistribution.count!! + distribution.count!!
                        dDistribution.count = count
                        break
                    }
                }
            }
            if (!isInclude) {
                needPlacedItemDistribution.add(distribution)
            }
            // Index 0 is always kept, because nothing has been accepted before it.
            if (index == 0 || !isInclude) {
                filteredDistributions.add(distribution)
            }
        }
        for ((index, distribution) in filteredDistributions.withIndex()) {
            val distributionModel = DistributionMarkerModel(distribution)
            distributionModels?.add(distributionModel)
            if (index < DISTRIBUTION_MARKER_PAGE_COUNT) {
                placeDistributionOnMap(distributionModel)
            }
        }
    }

    private fun placeDistributionOnMap(itemDistributionModel: DistributionMarkerModel) {
        addDistributionToMap(null, itemDistributionModel)
    }

    private fun addDistributionToMap(bitmap: Bitmap?,
                                     itemDistributionModel: DistributionMarkerModel) {
        if (activity == null || activity!!.isDestroyed) return
        if (bitmap != null && bitmap.isRecycled) return
        // The count is formatted by MapViewUtil into the marker label.
        val count = itemDistributionModel.model.count
        val formattedCount = MapViewUtil.formatDistributionCount(count)
        val bitmapDescriptor =
            MapViewUtil.getPlantDistributionMarker(context!!, bitmap, formattedCount)
        val marker = createMarker(itemDistributionModel)
        marker.setIcon(bitmapDescriptor)
        // z-index 11 puts distribution markers at the same level as a selected plant marker.
        marker.zIndex = 11f
        marker.tag = itemDistributionModel
    }

    private fun clearMap() {
        // clear selection
        resetSelectedMarker()
        removeAllItemModels()
        removeAllDistributionModels()
        // The map-level clear also removes any marker that no model tracks.
        googleMap?.clear()
    }

    private fun addSubscriptions() {
        // The auth icon shows only while display on the map is not authorised.
        AppViewModel.getInstance().isMapAuth.observe(this) {
            binding.ivAuth.visibility = if (it) View.GONE else View.VISIBLE
        }
        vm.getObservable(GetNearbyItemsMessage::class.java).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val nearbyItems = it.data
                    val items = nearbyItems?.items
                    val distributions = nearbyItems?.itemDistributions

                    // Items take priority; distributions are only used when a response carries no
                    // items.
                    if (!items.isNullOrEmpty()) {
                        LogUtils.d(TAG, "loadData -- add items, size: " + items.size)
                        // The page grows so that a refresh with no distributions requests the next
                        // page.
                        page++
                        addItems(items)
                    } else if (!distributions.isNullOrEmpty()) {
                        LogUtils.d(TAG,
                            "loadData -- add distributions, size: " + distributions.size)
                        page = 0
                        updateItemDistributions(distributions)
                    } else {
                        LogUtils.d(TAG, "loadData -- empty set")
                        page = 0
                    }

                }
                else -> LogUtils.e(TAG, "loadData onError: " + it.message)
            }
            // The spinner stops and the loading guard is released for every status, including
            // errors.
            stopRefreshAnim()
            isLoadingData = false
        }
    }

    /**
     * Drops the item while a load is running, or when it is null, lacks a coordinate, or has both
     * coordinates at exactly 0.
     */
    private fun addNewMarkerToMap(item: Item?) {
        LogUtils.d(TAG, "addNewMarkerToMap")
        if (googleMap == null || isLoadingData) return
        if (item == null) return
        if (item.latitude == null || item.longitude == null) return
        if (Math.abs(item.latitude!!) == 0.0 && abs(item.longitude!!) == 0.0) return

        val userLocation = AppViewModel.getInstance().getLocation()
        // Without a stored user location, adding is deferred until one appears or polling ends.
        if (userLocation == null) {
            // 获取新的位置
            createAndAddMarkerDelayed(item)
        } else {
            createAndAddMarker(item)
        }
    }

    /**
     * Waits 500 ms at least once, then keeps polling while no location is stored, up to 11 waits
     * (5.5 s). It adds the marker either way if the fragment is still attached.
     */
    private fun createAndAddMarkerDelayed(item: Item): Job = GlobalScope.launch(Dispatchers.Main) {
        // 轮询 获取位置信息
        var count = 0
        do {
            count++
            delay(500)
            if (count > 10) {
                break
            }
        } while (AppViewModel.getInstance().getLocation() == null)
        LogUtils.d(TAG, "start to create and add new marker...")
        if (isAdded) createAndAddMarker(item)
    }

    private fun createAndAddMarker(item: Item) {
        LogUtils.d(TAG, "start place new marker to map...")
        // Holds the loading guard while the marker is placed; placeMarkerOnMap returns before
        // Glide finishes.
        isLoadingData = true
        val plantItemModel = PlantMarkerModel(item)
        // Starting as selected makes addMarkerToMap select the new marker and open its info
        // window.
        plantItemModel.selected = true
        itemModels?.add(plantItemModel)
        placeMarkerOnMap(plantItemModel, true)
        isLoadingData = false
    }

    /**
     * Runs on the main thread and only reacts to confirmed items once display on the map is
     * authorised.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdentifyItemEvent(identifyItemEvent: IdentifyItemEvent) {
        val item = identifyItemEvent.item
        if (PersistData.get("key_is_auth_to_display_on_map", false)) {
            if (item.status != null && item.status == item.STATUS_CONFIRM) {
                addNewMarkerToMap(identifyItemEvent.item)
            }
        }
    }

    companion object {
        private const val TAG = "ExploreFragment"
        /**
         * Number of distribution markers placed at once and per refreshMap slice.
         */
        private const val DISTRIBUTION_MARKER_PAGE_COUNT = 25
        const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
    }
}
