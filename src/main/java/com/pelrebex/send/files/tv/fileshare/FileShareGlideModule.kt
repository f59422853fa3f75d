package com.pelrebex.send.files.tv.fileshare

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module; GlideApp is its generated API.
 */
@GlideModule
class FileShareGlideModule : AppGlideModule()
