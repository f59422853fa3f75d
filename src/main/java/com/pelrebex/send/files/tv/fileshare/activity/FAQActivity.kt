/*
 * Shows the FAQ screen. The back arrow acts like the system back button and closes the activity
 * unless something else handles back.
 */
package com.pelrebex.send.files.tv.fileshare.activity

import android.os.Bundle
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutFaqBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQActivity : Hilt_FAQActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
}
