package uk.co.peldaria.qiblafinder.prayertimes.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.ui.databinding.MainDrawerBinding
import app.util.RemoteConfigDefaults
import com.utils.dialogs.ExitDialog
import paywall.SubscriptionDialogFragment
import remoteconfig.RemoteConfig
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.importScripture
import uk.co.peldaria.qiblafinder.prayertimes.databinding.NavHeaderMainBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.ShareViewModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.player.RadioService

/**
 * Single host of the prayer screens: toolbar, drawer and the NavHost of main_nav_graph. Screens
 * other than home turn the drawer icon into an up arrow through setActionBarHomeEnabled(false).
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: MainDrawerBinding
    private lateinit var toggle: ActionBarDrawerToggle
    lateinit var navController: NavController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.contentMain.toolbar)

        binding.navigationView.addHeaderView(
            NavHeaderMainBinding.inflate(layoutInflater, binding.navigationView, false).root
        )
        toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.contentMain.toolbar,
            R.string.home_drawer_open, R.string.home_drawer_close
        )
        // Without the drawer indicator the toggle shows this up arrow (it has no default one).
        toggle.setHomeAsUpIndicator(DrawerArrowDrawable(this).apply { progress = 1f })
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        toggle.setToolbarNavigationClickListener { navController.navigateUp() }

        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment?
            ?: NavHostFragment.create(R.xml.main_nav_graph).also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = host.navController
        // Back on the home screen closes the drawer, or asks whether to leave the app.
        val exitOnBack = onBackPressedDispatcher.addCallback(this) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawer(GravityCompat.START)
            else ExitDialog().show(supportFragmentManager, "exit_dialog")
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            exitOnBack.isEnabled = destination.id == R.id.prayerHomeFragment
            // Home shows the app's title again after a screen (the ayat or hadith list) set its own.
            if (destination.id == R.id.prayerHomeFragment) {
                setActionBarHomeEnabled(true)
                supportActionBar?.title = getString(R.string.app_name)
            }
        }
        if (savedInstanceState == null) handleMenuExtras(intent)
        // The scripture screens read their tables; they are filled from the shipped assets.
        if (savedInstanceState == null) importScripture()

        // Drawer menu: each item id is the destination it opens (the settings screen).
        binding.navigationView.inflateMenu(R.menu.drawer_menu)
        NavigationUI.setupWithNavController(binding.navigationView, navController)
        // Remote show_subs_screen "app_open": the paywall opens with the app for a user who still sees ads.
        if (savedInstanceState == null && RemoteConfigDefaults.getSubsScreenSetting(this) == "app_open" &&
            RemoteConfig.get(this).isAdsEnabled()
        ) SubscriptionDialogFragment.show(this, "app_open", null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleMenuExtras(intent)
    }

    /**
     * static_menu_key 11 (prayer notification) and the adhan notification extra open the prayer
     * times on the home screen; 999 (radio session) is for the radio screen.
     */
    private fun handleMenuExtras(intent: Intent?) {
        val menuKey = intent?.getIntExtra("static_menu_key", -1) ?: -1
        val fromAdhan = intent?.hasExtra("prayer_times_adhan_event_name") == true
        if (menuKey == 11 || fromAdhan) {
            navController.popBackStack(R.id.prayerHomeFragment, false)
        }
        if (menuKey == 999 && navController.currentDestination?.id != R.id.radioFragment) {
            navController.navigate(R.id.radioFragment)
        }
    }

    /** false: the toolbar shows an up arrow instead of the drawer icon and the drawer is locked. */
    fun setActionBarHomeEnabled(enabled: Boolean) {
        setNavOpenIcon(enabled)
        binding.drawerLayout.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    fun setNavOpenIcon(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toggle.isDrawerIndicatorEnabled = show
        toggle.syncState()
    }

    /** Runs the action at once: no interstitial is shown. */
    fun showInterstitialThen(action: () -> Unit) {
        action()
    }

    /** The footer holds the banner; it is hidden while a screen (the Qibla camera) asks for it. */
    fun setFooterVisible(visible: Boolean) {
        binding.contentMain.layoutFooter.isVisible = visible
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    // Quran radio: the radio screen starts and binds RadioService; its play state and station index
    // are relayed into the activity-scoped ShareViewModel that the screen observes.
    private val shareViewModel: ShareViewModel by viewModels()
    private var radioService: RadioService? = null
    private var radioBound = false

    private val radioConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            val service = (binder as RadioService.LocalBinder).getService()
            radioService = service
            service.isPlayingLiveData.observe(this@MainActivity) { shareViewModel.setPlaying(it) }
            service.currentIndex.observe(this@MainActivity) { index -> index?.let { shareViewModel.setCurPosition(it) } }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            radioService = null
        }
    }

    fun startRadioService() {
        startService(Intent(this, RadioService::class.java))
    }

    fun bindRadioService() {
        radioBound = bindService(Intent(this, RadioService::class.java), radioConnection, Context.BIND_AUTO_CREATE)
    }

    fun getRadioService(): RadioService? = radioService

    fun isRadioPlaying(): Boolean = radioService?.isPlaying() == true

    override fun onDestroy() {
        if (radioBound) unbindService(radioConnection)
        super.onDestroy()
    }
}
