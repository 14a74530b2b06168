/*
 * Hosts a Mapbox map screen whose subclasses supply the info dialog and can react to a denied
 * location permission. onCreate inflates the layout, picks a day or night map style, wires the
 * bottom bar and buttons, starts the view model's IO work and registers a connectivity receiver
 * once the offline banner has been measured. The camera and location-puck flags survive recreation
 * through the saved-state bundle. Location display runs from enableLocation through the permission
 * callbacks back to enableLocation, and finally to showLocationPuck. fitCameraToAnnotations frames
 * the camera from the annotations currently held in annotationsById.
 */
package app.map

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import app.location.checkAvailabilityOfThisServices
import app.network.NetworkReceiver
import app.network.NetworkStateListener
import app.prefs.InfoDialogPreferences
import app.prefs.LaunchPreferences
import app.style.MapStyle
import app.ui.routes.RoutesFragment
import app.ui.trolleybus.TrolleybusFragment
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import com.talsatro.chernivtsitransport.R
import com.talsatro.chernivtsitransport.databinding.ActivityMainBinding
import com.talsatro.chernivtsitransport.ui.viewmodel.MainActivityViewModel
import com.talsatro.chernivtsitransport.util.LocationSettingsHelper
import com.talsatro.chernivtsitransport.util.NetworkUtil
import com.talsatro.chernivtsitransport.util.SettingsManager
import com.talsatro.chernivtsitransport.util.ThemeMode
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import kotlinx.coroutines.Job
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * CLASS FOR MAIN MAPBOX ACTIVITY
 */
abstract class MapActivity : AppCompatActivity(), KodeinAware, NetworkStateListener, PermissionsListener {

    override val kodein: Kodein by closestKodein()

    //link to viewmodel
    internal lateinit var viewModel: MainActivityViewModel

    //checks that device location is switched on
    private val locationProvider by lazy { LocationSettingsHelper(this) }

    private val defaultCameraPosition by lazy(DefaultCameraOptionsProvider)

    /**
     * Annotations keyed by integer id. fitCameraToAnnotations reads every value here to choose the
     * camera target, so an empty map sends the camera to the default position.
     */
    internal val annotationsById = HashMap<Int, PointAnnotation>()

    /**
     * When true, the camera is framed on the annotations. The center button sets it back to true,
     * and it is saved and restored across recreation.
     */
    internal var isFocusingCamera = true

    /**
     * Set by showLocationPuck and cleared when the location-settings dialog is cancelled. It is
     * saved so a recreated activity knows the puck had been shown.
     */
    internal var isUserLocationVisible = false

    /**
     * Stays null until the offline banner's pre-draw pass registers the receiver. onDestroy
     * unregisters it only when it is non-null.
     */
    internal var networkReceiver: NetworkReceiver? = null

    internal val networkUtil: NetworkUtil by instance()
    internal val settingsManager: SettingsManager by instance()
    private val viewModelFactory: MainActivityViewModel.Factory by instance()

    private val pendingRequests = HashSet<Job>()
    private lateinit var permissionsManager: PermissionsManager
    private var retryCount = 0

    internal lateinit var pointAnnotationManager: PointAnnotationManager

    //link to generated viewBinding
    lateinit var binding: ActivityMainBinding

    internal val mapInitializer = lazy(DeferredSetupAction(2, this))

    @JvmField
    val bannerJobs = ArrayList<Job>()

    @JvmField
    var blinkCount = 0

    /**
     * Cancels every banner job and then empties the list, so cancelled jobs are not kept or
     * cancelled a second time.
     */
    fun resetBanner() {
        bannerJobs.forEach { it.cancel() }
        bannerJobs.clear()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout for this activity
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //restore app state
        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState, or the restored
            // values fall back to false.
            isFocusingCamera = savedInstanceState.getBoolean("focusing_camera_ordering")
            isUserLocationVisible = savedInstanceState.getBoolean("is_visible_user_loc")
        } else {
            isFocusingCamera = true
            isUserLocationVisible = false
        }

        //init app theme
        binding.progressBar.visibility = View.VISIBLE
        // The explicit DAY and NIGHT settings map straight to a style. Any other mode follows the
        // system: the style is NIGHT only when the uiMode night bits equal UI_MODE_NIGHT_YES.
        val currentTheme = when (settingsManager.readThemeMode()) {
            ThemeMode.DAY -> MapStyle.DAY
            ThemeMode.NIGHT -> MapStyle.NIGHT
            else -> if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                MapStyle.NIGHT else MapStyle.DAY
        }

        //hide scale bar from map
        binding.mapView.scalebar.enabled = false
        //disable rotation of the map
        binding.mapView.gestures.rotateEnabled = false

        //init point annotation manager
        pointAnnotationManager = binding.mapView.annotations.createPointAnnotationManager()
        // Overlap is allowed so that icons and labels which collide stay visible instead of being
        // hidden by the map's collision check.
        pointAnnotationManager.let {
            it.iconAllowOverlap = true
            it.textAllowOverlap = true
        }

        //init map
        binding.mapView.mapboxMap.loadStyle(currentTheme.styleId) {
            // Style loading is asynchronous, so the work that needs the style runs in this
            // callback after the style has loaded.
            StyleLoadedCallback(0, this@MapActivity).onStyleLoaded(it)
        }

        with(binding) {

            //for app bottomAppBar
            this.bottomAppBar.let {
                it.setNavigationOnClickListener {
                    sendHTMLEmail(
                        getString(R.string.help_email), getString(R.string.app_name_ro),
                        getString(R.string.app_name_ro), this@MapActivity
                    )
                }
                it.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.app_bar_settings -> {
                            openSettings(this@MapActivity)
                            true
                        }
                        // The bus and trolleybus items both go through showFragment, which adds a
                        // fragment only when none with the same tag exists.
                        R.id.app_bar_buses -> {
                            showFragment(FragmentItem(RoutesFragment(), "RoutesFragment"))
                            true
                        }
                        R.id.app_bar_trolleybuses -> {
                            showFragment(FragmentItem(TrolleybusFragment(), "TrolleybusFragment"))
                            true
                        }
                        else -> false
                    }
                }
            }

            //init CenterCameraBTN
            this.showUserLocationBtn.setOnClickListener {
                enableLocation()
            }

            //init CenterMapBTN
            this.fab.setOnClickListener {
                // Pending requests are cancelled and focusing is turned back on before the camera
                // is reframed on the current annotations.
                cancelPendingRequests()
                isFocusingCamera = true
                fitCameraToAnnotations()
            }

            //show ExplainDialogBTN
            this.showInfoDialogBtn.setOnClickListener {
                showInfoDialog()
            }
        }

        //init ViewModel with delegation
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(MainActivityViewModel::class.java)
        // The view model is added as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        //start IO Thread
        viewModel.startIOThread()

        //set network receiver once the offline banner is laid out
        val onNetworkAvailable = { viewModel.startIOThread() }
        val internetDisabledTV = binding.internetDisabledTV
        // doOnPreDraw runs once, after layout and before the first draw, so the banner's measured
        // height is known here. That height is stored in blinkCount, then the banner is collapsed
        // to zero height and hidden, and only then is the receiver registered.
        internetDisabledTV.doOnPreDraw {
            blinkCount = internetDisabledTV.height
            internetDisabledTV.layoutParams.height = 0
            internetDisabledTV.visibility = View.GONE
            networkReceiver = NetworkReceiver(internetDisabledTV, onNetworkAvailable).also {
                registerReceiver(
                    it,
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                )
            }
        }

        //check for fill info dialog
        val sharedPreferences: SharedPreferences =
            InfoDialogPreferences.prefs

        val isDialogDisplayed =
            sharedPreferences.getBoolean("com.talsatro.chernivtsitransport.util.IS_DISPLAYED_INFO_DIALOG", false)
        // The dialog shows on the first launch only. The flag is written after the dialog is
        // shown, so later launches skip it.
        if (!isDialogDisplayed) {
            showInfoDialog()
            sharedPreferences.edit().putBoolean("com.talsatro.chernivtsitransport.util.IS_DISPLAYED_INFO_DIALOG", true)
                .apply()
        }
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 911 is handled. OK shows the puck, CANCELED clears the visibility
            // flag, and any other result code or request code is ignored.
            911 -> when (resultCode) {
                RESULT_OK -> showLocationPuck()
                RESULT_CANCELED -> isUserLocationVisible = false
            }
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissionsManager is assigned in enableLocation's permission branch. A result that
        // arrives after recreation gets a new manager, so the grant still reaches onPermissionResult.
        if (!::permissionsManager.isInitialized) permissionsManager = PermissionsManager(this)
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onResume() {
        super.onResume()
        // Only the NIGHT setting is enforced here, and only when the app-wide mode differs, which
        // avoids a needless mode change. A DAY setting does not reset a night mode set earlier.
        if (settingsManager.readThemeMode() == ThemeMode.NIGHT) {
            if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    public override fun onSaveInstanceState(
        outState: Bundle
    ) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("focusing_camera_ordering", isFocusingCamera)
        outState.putBoolean("is_visible_user_loc", isUserLocationVisible)
    }

    public override fun onDestroy() {
        super.onDestroy()
        networkReceiver?.let {
            unregisterReceiver(
                it
            )
        }
        val sharedPreferences: SharedPreferences = LaunchPreferences.prefs
        // The counter starts from 1 when it is absent, so the first write stores 2. Each later
        // onDestroy adds one more, giving 3, 4 and so on.
        sharedPreferences.edit().putInt(
            "com.talsatro.chernivtsitransport.util.LAUNCH_COUNT",
            (sharedPreferences.getInt(
                "com.talsatro.chernivtsitransport.util.LAUNCH_COUNT",
                1
            ) + 1)
        ).apply()
    }

    fun showFragment(fragmentItem: FragmentItem) {
        val fragmentManager = supportFragmentManager
        // The tag lookup keeps repeated menu taps from stacking copies of the same fragment.
        // commitAllowingStateLoss lets the add proceed even after state has been saved, at the
        // cost that the transaction may not be restored.
        if (fragmentManager.findFragmentByTag(fragmentItem.tag) == null) {
            fragmentManager.beginTransaction()
                .add(
                    fragmentItem.fragment,
                    fragmentItem.tag
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>?) {
    }

    /**
     * This is reached through permissionsManager after a permission request. A grant re-enters
     * enableLocation, which now takes the location branch, and a refusal goes to the subclass
     * hook.
     */
    override fun onPermissionResult(result: Boolean) {
        if (result) {
            enableLocation()
        } else {
            onPermissionsDenied()
        }
    }

    fun cancelPendingRequests() {
        // The loop iterates over a copy, so removing entries from pendingRequests during the loop
        // does not disturb the iteration.
        pendingRequests.toSet().forEach {
            it.cancel(null)
            pendingRequests.remove(it)
        }
    }

    /**
     * No annotations sends the camera to the default position, and one annotation centers on its
     * point. With two or more, the center is the plain mean of their coordinates. For example, lat
     * 48.0, lon 25.0 and lat 48.2, lon 25.8 give lat 48.1, lon 25.4. Zoom stays fixed at
     * ANIMATION_ZOOM however far apart the points are.
     */
    fun fitCameraToAnnotations() {

        if (annotationsById.isNullOrEmpty()) {
            with(binding.mapView.mapboxMap) {
                this.flyTo(defaultCameraPosition)
            }
        } else if (annotationsById.size == 1) {
            val annotations = annotationsById.values
            if (annotations.isNotEmpty()) {
                val cameraPosition = CameraOptions.Builder().center(annotations.first().point)
                    .pitch(ANIMATION_PITCH)
                    .zoom(ANIMATION_ZOOM)
                    .bearing(ANIMATION_BEARING)
                    .build()

                with(binding.mapView.mapboxMap) {
                    this.flyTo(cameraPosition)
                }
            }

        } else {
            var latSum = 0.0
            var lonSum = 0.0
            for ((k, v) in annotationsById) {
                latSum += v.point.latitude()
                lonSum += v.point.longitude()
            }

            // Point.fromLngLat takes longitude first, so the longitude mean comes before the
            // latitude mean.
            val center =
                Point.fromLngLat(lonSum / annotationsById.size, latSum / annotationsById.size)

            val cameraPosition = CameraOptions.Builder()
                .center(center)
                .pitch(ANIMATION_PITCH)
                .zoom(ANIMATION_ZOOM)
                .bearing(ANIMATION_BEARING)
                .build()

            with(binding.mapView.mapboxMap) {
                this.flyTo(cameraPosition)
            }
        }
    }

    /**
     * hook for subclasses when location permission is denied
     */
    open fun onPermissionsDenied() {
    }

    /**
     * When checkAvailabilityOfThisServices returns true, the device location settings are checked
     * and the puck is shown from the listener callback. Otherwise a PermissionsManager is stored
     * and asks for permission; its answer arrives through onRequestPermissionsResult and then
     * onPermissionResult.
     */
    fun enableLocation() {
        if (checkAvailabilityOfThisServices(this)) {
            //check that device location is switched on
            locationProvider.locationListener {
                showLocationPuck()
            }

        } else {
            permissionsManager = PermissionsManager(this).also {
                it.requestLocationPermissions(this)
            }
        }
    }

    /**
     * util function show user position
     * */
    fun showLocationPuck() {
        // Passing true creates the 2D puck with a bearing image. PuckBearing.COURSE then turns
        // that image toward the direction of travel.
        val locationPuck = createDefault2DPuck(true)
        with(binding.mapView) {
            this.location.apply {
                this.locationPuck = locationPuck
                this.enabled = true
                this.puckBearing = PuckBearing.COURSE
            }
        }

        // Recording the flag here lets a recreated activity know that the puck had been shown.
        isUserLocationVisible = true
    }

    /**
     * method to work with objects after style of map is successfully loaded
     */
    private fun onStyleLoaded() {
        binding.progressBar.visibility = View.GONE

        //for example if we rotate screen
        when (isUserLocationVisible) {
            true -> showLocationPuck()
            false -> {}
        }

        when (isFocusingCamera) {
            true -> fitCameraToAnnotations()
            false -> {}
        }
    }

    abstract fun showInfoDialog()

    /**
     * These are shared camera settings for both annotation cases: pitch and bearing of zero give a
     * flat, north-up view at a fixed zoom of 11.5.
     */
    private companion object {
        const val ANIMATION_PITCH = 0.0
        const val ANIMATION_ZOOM = 11.5
        const val ANIMATION_BEARING = 0.0
    }
}
