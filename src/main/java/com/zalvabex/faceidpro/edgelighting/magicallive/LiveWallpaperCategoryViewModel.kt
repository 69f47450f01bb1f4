/*
 * Empty Hilt view model that only fills the fragment's viewModels() delegate.
 */
package com.zalvabex.faceidpro.edgelighting.magicallive

import com.zalvabex.faceidpro.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LiveWallpaperCategoryViewModel @Inject constructor() : BaseViewModel() {


}
