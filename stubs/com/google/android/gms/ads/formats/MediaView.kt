// Stand-in for play-services-ads' MediaView (see ../MobileAds.kt): the view a native ad's media would fill; it
// stays empty, as no ad is fetched.
package com.google.android.gms.ads.formats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
