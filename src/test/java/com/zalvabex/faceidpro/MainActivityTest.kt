package com.zalvabex.faceidpro

import androidx.navigation.fragment.NavHostFragment
import com.zalvabex.faceidpro.faceidpro.fragment.FaceIdHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheFaceIdSection() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        assertEquals(R.id.faceIdHomeFragment, navHost.navController.currentDestination?.id)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is FaceIdHomeFragment)
    }
}
