/*
 * Collects related apps from AppDataManager.appDetail into appLists. getApps appends without
 * clearing, so each call adds the entries again; a null appDetail adds nothing.
 */
package com.zalvabex.faceidpro.faceidpro.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zalvabex.faceidpro.dto.AppDetailDataDto
import com.zalvabex.faceidpro.manager.AppDataManager

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    val appLists = ArrayList<AppDetailDataDto>()
    var backCount = 0

    fun getApps() {
        val appDetailData = AppDataManager.appDetail
        appDetailData?.let {
            appLists.addAll(it.appRelate)
        }
    }
}
