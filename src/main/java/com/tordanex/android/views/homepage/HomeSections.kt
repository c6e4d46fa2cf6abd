package com.tordanex.android.views.homepage

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

// The sections of the reader's home page (HomeBinding): reading history, featured readings, duas,
// prophets, etiquette and solution verses, each an empty column.

class ReadHistoryLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class FeaturedReadingLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class FeaturedDuaLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class FeatureProphetsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class QuranEtiquetteLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class QuranSolutionVersesLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
