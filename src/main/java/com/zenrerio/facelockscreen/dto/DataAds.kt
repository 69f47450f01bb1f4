package com.zenrerio.facelockscreen.dto

import androidx.annotation.Keep
import com.garsavik.lockscreen.dto.AdManager
import unnamed.hc5

@Keep
class DataAds(
	@hc5("AdManager")
	val adManager: AdManager) {
}
