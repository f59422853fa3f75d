/*
 * Builds the settings screen: it colors the system bars from the theme, gives a SettingViewModel
 * the stored theme name and a version label, and hides the share and more-apps rows on TV devices.
 * One click handler, bound through data binding, switches on the clicked view id. It can go back,
 * open the store page, policy, FAQ or history screens, share a text link, show a storage toast, or
 * save a theme choice. Theme choices are written to the "theme" key of defaultPreferences, the
 * same key read at startup, and copied into the view model.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.net.toUri

import com.pelrebex.send.files.tv.fileshare.App
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.app.ActivityBase
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutSettingsBinding
import com.pelrebex.send.files.tv.fileshare.viewmodel.SettingViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: LayoutSettingsBinding = LayoutSettingsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // set color
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.mainBgColor, typedValue, true)

        // The window draws the system bar backgrounds and translucency is cleared, so both bar
        // colors below take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = typedValue.data
        window.navigationBarColor = typedValue.data
        // end

        val theme: String? = defaultPreferences.getString("theme", "light")

        // Created directly, so each onCreate gets a fresh instance rebuilt from preferences rather
        // than one kept across recreation.
        val viewModel = SettingViewModel()
        viewModel.setTheme(theme!!)
        binding.settingViewModel = viewModel

        val version: String =
            getString(R.string.version) + " 1.1.7"
        viewModel.setAppVersion(version)

        val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // In TV UI mode (UI_MODE_TYPE_TELEVISION) the more-apps and share rows are hidden, and in
        // every other mode they are shown.
        if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            binding.moreApps.visibility = View.GONE
            binding.shareApp.visibility = View.GONE
        } else {
            binding.moreApps.visibility = View.VISIBLE
            binding.shareApp.visibility = View.VISIBLE
        }

        binding.setClickListener { item: View ->
            if (App.stopClick()) {
                return@setClickListener
            }
            when (item.id) {
                R.id.imgBack -> try {
                    onBackPressed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                R.id.rateUs -> try {
                    // Opens the app's store page built from packageName, and the catch covers a
                    // device with no app able to view the link.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = "https://play.google.com/store/apps/details?id=$packageName".toUri()
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                R.id.privacyPolicy -> try {
                    startActivity(Intent(this@SettingActivity, PrivacyPolicyActivity::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                R.id.faq -> try {
                    startActivity(Intent(this@SettingActivity, FAQActivity::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                R.id.history -> startActivity(Intent(this@SettingActivity, HistoryActivity::class.java))

                R.id.shareApp -> try {
                    val shareIntent = Intent()
                    shareIntent.setAction(Intent.ACTION_SEND)
                    // The shared text is the app name, a fixed label and a store link built from
                    // packageName, sent as text/plain without a chooser.
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        " " + getString(R.string.app_name) +
                                ": File transfer" +
                                "\nhttps://play.google.com/store/apps/details?id=" + packageName
                    )
                    shareIntent.setType("text/plain")
                    startActivity(shareIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                R.id.lightTheme -> try {
                    val sharedPrefs = defaultPreferences
                    var editor = sharedPrefs.edit()
                    // apply() writes in the background, and the view model is updated at once so
                    // the choice shows without waiting for the write.
                    editor.putString("theme", "light")
                    editor.apply()
                    viewModel.setTheme("light")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                R.id.darkTheme -> try {
                    val sharedPrefs = defaultPreferences
                    var editor = sharedPrefs.edit()
                    // Same steps as the light branch, storing "dark" under the key read in
                    // onCreate.
                    editor.putString("theme", "dark")
                    editor.apply()
                    viewModel.setTheme("dark")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                R.id.systemDefault -> try {
                    val sharedPrefs = defaultPreferences
                    var editor = sharedPrefs.edit()
                    // "system" is stored and passed on as a third value, and how it becomes a
                    // display mode is not decided here.
                    editor.putString("theme", "system")
                    editor.apply()
                    viewModel.setTheme("system")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                R.id.relStorage -> {
                    // The storage row only shows an information toast and opens nothing.
                    Toast.makeText(
                        this@SettingActivity,
                        getString(R.string.msgStorageFile),
                        Toast.LENGTH_LONG
                    ).show()
                }

                R.id.moreApps -> {
                    try {
                        val marketUri =
                            "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"
                        val browserIntent = Intent(Intent.ACTION_VIEW, marketUri.toUri())
                        startActivity(browserIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
