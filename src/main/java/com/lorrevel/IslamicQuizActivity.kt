package com.lorrevel

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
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

        // Registered before the NavHost's own callback, so it only gets back presses the quiz
        // screens leave: those on the quiz home.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                QuitDialog.show(this@IslamicQuizActivity, this@IslamicQuizActivity)
            }
        })
        if (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_lorrevel) == null) {
            val host = NavHostFragment.create(R.xml.quiz_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_content_lorrevel, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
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
