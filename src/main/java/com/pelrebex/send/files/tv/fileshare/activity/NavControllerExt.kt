package com.pelrebex.send.files.tv.fileshare.activity

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The controller of the NavHostFragment held by the container [id].
 */
fun FragmentActivity.navController(@IdRes id: Int): NavController =
    (supportFragmentManager.findFragmentById(id) as NavHostFragment).navController
