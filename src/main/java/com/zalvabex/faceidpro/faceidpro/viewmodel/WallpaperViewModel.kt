package com.zalvabex.faceidpro.faceidpro.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The wallpaper grid keeps no state of its own: its items come from the assets. */
class WallpaperViewModel(application: Application) : AndroidViewModel(application)
