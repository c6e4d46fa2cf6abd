package com.app.learn_quran

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import uk.co.peldaria.qiblafinder.prayertimes.R

/**
 * Host of the learn-Quran screens: toolbar and the NavHost of learn_nav_graph, starting at the
 * learn menu. Screens set the toolbar title and pass their transitions through runWhenReady.
 */
class LearnMainActivity : AppCompatActivity() {

    lateinit var navController: NavController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.learn_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.learn_toolbar))

        val host = supportFragmentManager.findFragmentById(R.id.learn_nav_host) as NavHostFragment?
            ?: NavHostFragment.create(R.xml.learn_nav_graph).also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.learn_nav_host, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = host.navController
        setupActionBarWithNavController(navController)
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    /** Runs the block at once: no interstitial is shown between screens. */
    fun runWhenReady(block: () -> Unit) {
        block()
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    companion object {
        /** Letter taps and forward page steps of all learn screens; every ninth letter tap goes through runWhenReady. */
        var busyCount = 0
    }
}
