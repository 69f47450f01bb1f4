package com.zalvabex.faceidpro.edgelighting.magicallive

import com.zalvabex.faceidpro.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds no state and only supplies the view model type the base fragment requires.
 */
class LiveWallpaperCategoryViewModel @Inject constructor() : BaseViewModel() {


}
