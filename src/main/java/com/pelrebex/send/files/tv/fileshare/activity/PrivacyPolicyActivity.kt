package com.pelrebex.send.files.tv.fileshare.activity

import android.os.Bundle
import com.pelrebex.send.files.tv.fileshare.app.ActivityBase
import com.pelrebex.send.files.tv.fileshare.databinding.ActivityPolicyBinding

/**
 * Shows the privacy policy. It has no injections of its own, so it stays out of the Hilt graph and
 * takes the theme and the injection of [ActivityBase].
 */
class PrivacyPolicyActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivityBase's onCreate runs before inflation, so any theme it applies is already in
        // effect for this layout.
        super.onCreate(savedInstanceState)
        val binding = ActivityPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The back image does what the system Back key does on this screen.
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
}
