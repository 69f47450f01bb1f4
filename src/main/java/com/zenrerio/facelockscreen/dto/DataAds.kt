/*
 * Wraps the AdManager settings that the JSON carries under the "AdManager" key.
 */
package com.zenrerio.facelockscreen.dto

import androidx.annotation.Keep
import com.garsavik.lockscreen.dto.AdManager
import com.google.gson.annotations.SerializedName

@Keep
class DataAds(
	@SerializedName("AdManager")
	val adManager: AdManager) {
}
