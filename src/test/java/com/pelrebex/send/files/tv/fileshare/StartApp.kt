/*
 * A runner rather than a check: it launches the app twice in one test, so the second launch sees
 * what the first stored. After each launch it follows the screens asked for, up to five, and
 * prints each screen's class and its visible fragments. The tv system property picks the form
 * factor and, when absent, reads as false.
 */
package com.pelrebex.send.files.tv.fileshare

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric as the launcher does, on a first run and on the next one, and
 * prints each screen it reaches: mvn -q test -Dtest=StartApp [-Dtv=true]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Collects visible fragments depth first. A NavHostFragment is left out by name but still
     * searched for its children.
     */
    private fun shown(fragments: List<Fragment>): List<String> = fragments.filter { it.isVisible }.flatMap {
        (if (it is NavHostFragment) emptyList() else listOf(it.javaClass.simpleName)) + shown(it.childFragmentManager.fragments)
    }

    private fun describe(screen: Activity): String {
        val fragments = (screen as? FragmentActivity)?.let { shown(it.supportFragmentManager.fragments) }.orEmpty()
        // A screen reads as its class name, followed by its visible fragments in parentheses when
        // it has any.
        return screen.javaClass.simpleName + if (fragments.isEmpty()) "" else fragments.joinToString(", ", " (", ")")
    }

    @Test
    fun run() {
        val tv = System.getProperty("tv").toBoolean()
        Launcher.setTv(tv)
        for (run in listOf("First run", "Next run")) {
            val route = mutableListOf<String>()
            var screen: Activity? = Launcher.launch(tv)
            // The route stops at five screens or when no app screen is asked for next.
            while (screen != null && route.size < 5) {
                route += describe(screen)
                Launcher.idle()
                screen = Launcher.next()
            }
            println("$run (${if (tv) "TV" else "phone"}): ${route.joinToString(" -> ")}")
        }
    }
}
