/*
 * Builds its layout in code as a vertical column with a hint line and two buttons. One button
 * navigates to the clientConnectionFragment destination, and the other opens the connection popup
 * from Utility on the hosting activity. No view model or saved state is involved.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.pickclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.util.demo.utility.Utility
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ways to reach a device the picker does not list: by its address, or by joining one network.
 */
@AndroidEntryPoint
class ConnectionOptionsFragment : Hilt_ConnectionOptionsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.textConnectionHint) })
            addView(Button(context).apply {
                setText(R.string.textConnectByAddress)
                // Navigates by destination id rather than by action, so that destination must be
                // reachable from the current navigation graph.
                setOnClickListener { findNavController().navigate(R.id.clientConnectionFragment) }
            })
            addView(Button(context).apply {
                setText(R.string.textWifiOrHotspot)
                setOnClickListener { Utility.showConnectionPopup(requireActivity()) }
            })
        }
    }
}
