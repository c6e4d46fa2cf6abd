package com.lorrevel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.MainBinding

/** The quiz screen host (activity_lorrevel); its fragments call the members below. */
class IslamicQuizActivity : AppCompatActivity() {

    private lateinit var binding: MainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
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
