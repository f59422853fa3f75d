/*
 * Binds the address form. On each click of the connect button, it passes a deferred connect call
 * for the entered address to pick, along with the activity-scoped ClientPickerViewModel.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.pickclient

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutClientConnectionBinding
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Connects to a device by the address the user enters.
 */
@AndroidEntryPoint
class ClientConnectionFragment : Hilt_ClientConnectionFragment(R.layout.layout_client_connection) {
    private val connectionViewModel: ClientConnectionViewModel by viewModels()
    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutClientConnectionBinding.bind(view)
        binding.connectButton.setOnClickListener {
            // Surrounding spaces are dropped; an empty field gives an empty string, which is
            // passed on unchanged.
            val address = binding.address.text.toString().trim()
            // The address is fixed at click time; connect runs only if and when pick invokes the
            // lambda.
            pick(clientPickerViewModel) { connectionViewModel.connect(address) }
        }
    }
}
