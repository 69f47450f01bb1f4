/*
 * Holds the wallpaper and difficulty for one jigsaw session. It restores the wallpaper from the
 * JSON arguments and the level from preferences, then turns the level into a piece count.
 */
package com.zalvabex.faceidpro.edgelighting.jigsaw

import android.content.Context
import android.os.Bundle
import com.zalvabex.faceidpro.base.BaseViewModel
import com.zalvabex.faceidpro.constant.LevelType
import com.zalvabex.faceidpro.model.Wallpaper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random

@HiltViewModel
class JigsawGamePlayerViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Last random picture index; it starts at 0, so the first getGameState call never picks 0.
     */
    private var imageIndex = 0
    private var turnCount = 0
    lateinit var wallpaper: Wallpaper
        private set

    var level = LevelType.MEDIUM
        private set

    fun initializeData(bundle: Bundle) {
        bundle.getString("data")?.let {
            // Without a "data" string the wallpaper stays uninitialized, and reading it throws.
            wallpaper = gson.fromJson(it, Wallpaper::class.java)
        }
        level = appPreManager.jigsawLevel
    }

    fun getGameState(context: Context): Pair<Int, Int> {
        val imagePiece = getImagePieces()
        var randIndex: Int
        // Draws from 0 to 9 until the index differs from the previous one, so the same picture
        // never comes up twice in a row.
        do {
            randIndex = Random.nextInt(10)
        } while (randIndex == imageIndex)

        imageIndex = randIndex
        // getIdentifier returns 0 when no drawable with that name exists.
        val imageRes = context.resources.getIdentifier(
            "img_jigsaw$randIndex",
            "drawable",
            context.packageName
        )
        return Pair(imagePiece, imageRes)
    }

    fun getImagePieces(): Int {
        return when (level) {
            LevelType.EASY -> 3
            LevelType.MEDIUM -> 4
            else -> 5
        }
    }

    fun canPlay(): Boolean {
        return true
    }

    fun changeLevel(newLevel: LevelType){
        level = newLevel
        // Saved so the next session starts at this level.
        appPreManager.saveJigsawLevel(level)
    }

    fun saveLoginRequire() {
    }

    private fun updateDailyTask() {
    }
}
