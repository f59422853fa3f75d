/*
 * Tests SettingActivity: the theme choice stored in the default SharedPreferences under "theme",
 * the style HomeActivity and SettingActivity pick from it and from night mode, and what each entry
 * starts or shows. App's click debounce keeps static state, so the @Before step zeroes
 * lastClickTime by reflection. click() also lets time pass before each click and clears started
 * activities, so the intent it returns belongs to that click. homeTheme() builds a new
 * HomeActivity each time, so the stored choice is read afresh.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import com.pelrebex.send.files.tv.fileshare.App
import com.pelrebex.send.files.tv.fileshare.Launcher
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings screen stores the theme the screens run on, and each entry opens its target. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = Launcher.app

    @Before
    fun forgetLastClick() {
        // App's click debounce outlives a test, while Robolectric's clock starts again at each.
        App::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * Each call builds a new activity, which picks its theme when created.
     */
    private fun settings(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** Clicks [id] a while after the last click, as App.stopClick lets through. */
    private fun SettingActivity.click(id: Int): Intent? {
        Launcher.idle(2)
        Launcher.forgetStartedActivities()
        findViewById<View>(id).performClick()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The layout's root is the first child of the content frame; the non-null assertion fails if
     * that root has no data binding.
     */
    private fun binding(settings: SettingActivity): LayoutSettingsBinding =
        DataBindingUtil.findBinding(settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * themeResId is the style the new activity was created with.
     */
    private fun homeTheme(): Int = Robolectric.buildActivity(HomeActivity::class.java).setup().get().themeResId

    @Test
    fun themeChoiceIsStoredAndHomeRunsOnItsVariant() {
        val settings = settings()
        // Choosing dark stores "dark" and gives HomeActivity the Dark variant.
        settings.click(R.id.darkTheme)
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(app).getString("theme", null))
        assertEquals(R.style.Theme_SendFile_Dark_NoActionBar, homeTheme())

        settings.click(R.id.lightTheme)
        assertEquals("light", PreferenceManager.getDefaultSharedPreferences(app).getString("theme", null))
        assertEquals(R.style.Theme_SendFile_NoActionBar, homeTheme())
    }

    @Test
    fun systemThemeFollowsTheNightModeOnBothBases() {
        // commit writes at once, so the activities built next read "system".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("theme", "system").commit()
        // The qualifier changes the configuration for activities built afterwards, so both are
        // built after each change.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals(R.style.Theme_SendFile_Dark_NoActionBar, settings().themeResId)
        assertEquals(R.style.Theme_SendFile_Dark_NoActionBar, homeTheme())
        RuntimeEnvironment.setQualifiers("+notnight")
        assertEquals(R.style.Theme_SendFile_NoActionBar, settings().themeResId)
        assertEquals(R.style.Theme_SendFile_NoActionBar, homeTheme())
    }

    @Test
    fun everyEntryOpensItsTarget() {
        val settings = settings()
        // The version row shows the label, a space, then the version name.
        assertEquals(app.getString(R.string.version) + " 1.1.7", binding(settings).version.text.toString())
        // The store page is built from the package name; the rate entry views it and the share
        // text ends with it.
        val store = "https://play.google.com/store/apps/details?id=" + app.packageName
        settings.click(R.id.rateUs)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(store, it.dataString)
        }
        assertTrue(settings.click(R.id.moreApps)!!.dataString!!.startsWith("https://play.google.com/store/apps/"))
        settings.click(R.id.shareApp)!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
        }
        assertEquals(PrivacyPolicyActivity::class.java.name, settings.click(R.id.privacyPolicy)!!.component!!.className)
        assertEquals(FAQActivity::class.java.name, settings.click(R.id.faq)!!.component!!.className)
        assertEquals(HistoryActivity::class.java.name, settings.click(R.id.history)!!.component!!.className)
        // The storage entry only shows a toast, so its returned intent is ignored.
        settings.click(R.id.relStorage)
        assertEquals(app.getString(R.string.msgStorageFile), ShadowToast.getTextOfLatestToast())
        // Back finishes the screen.
        settings.click(R.id.imgBack)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun tvHidesShareAndMoreApps() {
        // Set before the activity is built, so it reads TV mode when created.
        Launcher.setTv(true)
        val settings = settings()
        assertEquals(View.GONE, settings.findViewById<View>(R.id.shareApp).visibility)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.moreApps).visibility)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.faq).visibility)
    }
}
