package com.zalvabex.faceidpro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/** A category chip: checked while its category is the one shown. */
class EdgeCategoryTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckedTextView(context, attrs)
