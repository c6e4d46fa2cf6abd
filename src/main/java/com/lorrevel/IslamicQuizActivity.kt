package com.lorrevel

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.MainBinding
import com.lorrevel.ui.dialog.QuitDialog

/**
 * The quiz screen host (activity_lorrevel): the NavHost of quiz_nav_graph (quiz home, question,
 * results); its fragments call the members below. Back on the quiz home asks through QuitDialog,
 * whose quit finishes this activity.
 */
class IslamicQuizActivity : AppCompatActivity(), QuitDialog.OnQuitDialogListener {

    private lateinit var binding: MainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_lorrevel) as NavHostFragment?
            ?: NavHostFragment.create(R.xml.quiz_nav_graph).also {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment_content_lorrevel, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // Back on the quiz home asks; on the other screens the NavHost and the screens handle it.
        val quit = onBackPressedDispatcher.addCallback(this) {
            QuitDialog.show(this@IslamicQuizActivity, this@IslamicQuizActivity)
        }
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            quit.isEnabled = destination.id == R.id.start_fragment
        }
    }

    /** The toolbar's arrow is a back button. */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /** Shows the toolbar's back arrow on each quiz screen. */
    fun changeBackIcon() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    // The quiz shows no interstitial: each of these runs its action at once.
    fun runInterstitial(action: () -> Unit) {
        action()
    }

    fun runInterstitialOnBack(action: () -> Unit) {
        action()
    }

    fun runAction(action: () -> Unit) {
        action()
    }

    fun showInters(action: () -> Unit) {
        action()
    }
}
