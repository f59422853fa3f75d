/*
 * Holds the settings screen's observable state: setTheme stores a theme name and raises at most
 * one of three theme flags, and setAppVersion stores the version text.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * View model for the settings screen, holding its observable fields.
 */
class SettingViewModel {
    var theme: ObservableField<String?> = ObservableField()
    var isLightTheme: ObservableBoolean = ObservableBoolean()
    var isDarkTheme: ObservableBoolean = ObservableBoolean()
    var isSystemTheme: ObservableBoolean = ObservableBoolean()
    var appVersion: ObservableField<String?> = ObservableField()
    var storagePath: String = ""

    /**
     * Names are matched exactly and case-sensitively, so "dark" sets only isDarkTheme, while
     * "Dark" leaves all three flags false.
     */
    fun setTheme(theme: String) {
        this.theme.set(theme)
        isLightTheme.set(theme == "light")
        isDarkTheme.set(theme == "dark")
        isSystemTheme.set(theme == "system")
    }

    fun setAppVersion(version: String) {
        appVersion.set(version)
    }
}
