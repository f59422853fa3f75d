package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.pelrebex.send.files.tv.fileshare.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The TV home: hosts TransferHistoryTVFragment through the TV navigation graph.
 */
@AndroidEntryPoint
class HomeTVActivity : Hilt_HomeTVActivity() {
    private var dataIntent: Intent? = null

    /**
     * The intent that launched the activity, until TransferHistoryTVFragment has taken its files.
     */
    fun getDataIntent(): Intent? = dataIntent

    /**
     * Passing null clears the intent, so getDataIntent returns null afterwards.
     */
    fun setDataIntent(intent: Intent?) {
        dataIntent = intent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity_home's host names the phone graph, and a NavHostFragment restores the graph it
        // was inflated with, so the TV host is made here, in a container with the same id.
        setContentView(FragmentContainerView(this).apply { id = R.id.nav_host_fragment })
        // This runs only on first creation. After recreation the fragment manager restores the
        // host itself, and adding it again would leave two hosts.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.nav_home_tv)
            // Making the host the primary navigation fragment lets its back stack take Back
            // presses before the activity finishes.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commit()
        }
        // The launching intent is kept so it can be read later; onNewIntent does not replace it.
        dataIntent = intent
    }
}
