/*
 * Injected by Hilt; all behavior comes from its Activity base.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DirectSendActivity : Hilt_DirectSendActivity()
