/*
 * A base intro screen that subclasses configure through IntroParams, which set the background
 * image, the dark flag and the app-name colour. initContentView inflates the binding and shows
 * either customView() or the binding root. onCreate then fills the binding's views with the icon,
 * the shrunk app name and the dark-mode tints. binding is lateinit and onCreate reads it after
 * super.onCreate, so initContentView must have run by then.
 */
package com.talnovik

import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.github.lanvotor.intro.ZaltetorIntroActivity
import com.welrotro.R
import com.welrotro.databinding.HIntroActivityBinding

import appinfo.getAppIcon
import appinfo.getAppName
import helpers.ViewHelper

abstract class BaseIntroActivity : ZaltetorIntroActivity() {
    private lateinit var binding: HIntroActivityBinding

    private fun configAppNameColor() {
        // An explicit textAppNameColor wins. Otherwise isDark picks the dark colour, and a light
        // intro gets white.
        val color = getIntroParams().textAppNameColor ?: if (getIntroParams().isDark) R.color.h_intro_dark_color else android.R.color.white
        binding.textAppName.setTextColor(ContextCompat.getColor(this, color))
    }

    data class IntroParams(@DrawableRes val bg: Int = 0, val isDark: Boolean = false, @ColorRes val textAppNameColor: Int? = null)

    abstract fun getIntroParams(): IntroParams

    override fun initContentView() {
        binding = HIntroActivityBinding.inflate(layoutInflater)
        setContentView(customView() ?: binding.root)
    }

    // Shrinks the text size step by step until the text fits the available width.
    private fun updateTextSizeBasedOnLength(textView: TextView, text: String) {
        val maxLength = 195f
        val minTextSize = 20f
        val maxTextSize = 30f
        var textSize = maxTextSize

        val paint = Paint()
        paint.textSize = textSize

        while (paint.measureText(text) > maxLength && textSize >= minTextSize) {
            textSize -= 1f
            paint.textSize = textSize
        }

        textView.textSize = textSize.coerceAtLeast(20f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appIcon = getAppIcon()
        binding.imgBg.setImageResource(getIntroParams().bg)
        binding.textAppName.isSelected = true
        binding.appIcon.setImageDrawable(appIcon)
        configAppNameColor()
        if (getIntroParams().isDark) {
            binding.txtWait.setTextColor(ContextCompat.getColor(this, R.color.h_intro_dark_color))
            binding.topHearder.setImageDrawable(ViewHelper.getTintedDrawable(this, R.drawable.high_box, R.color.h_intro_dark_color, false))
        }
        val sb = ViewHelper.getSpannableText(this, getAppName())
        // The width is measured on the plain string, so span styling is not taken into account.
        updateTextSizeBasedOnLength(binding.textAppName, sb.toString())
        binding.textAppName.text = sb
    }
}
