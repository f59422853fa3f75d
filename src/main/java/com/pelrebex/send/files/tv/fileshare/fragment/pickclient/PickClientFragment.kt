/*
 * Lists the clients a file can be sent to and connects to the one tapped. ClientsViewModel feeds
 * two LiveData sources, online routes and stored clients. Each update from either source merges
 * both into one list without duplicate uids, submits it to the adapter and toggles the empty view.
 * A tap runs pick with a connect call from ClientConnectionViewModel, and the resulting bridge
 * lands in the activity-scoped ClientPickerViewModel.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.pickclient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.core.protocol.CommunicationBridge
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutConnectionOptionsBinding
import com.pelrebex.send.files.tv.fileshare.databinding.ListPickClientBinding
import com.pelrebex.send.files.tv.fileshare.itemcallback.UClientItemCallback
import com.pelrebex.send.files.tv.fileshare.model.ClientRoute
import com.pelrebex.send.files.tv.fileshare.util.CommonErrors
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientConnectionViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientPickerViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientsViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The devices to send to: those seen on the network first, then the others this device knows.
 */
@AndroidEntryPoint
class PickClientFragment : Hilt_PickClientFragment(R.layout.layout_connection_options) {
    private val clientsViewModel: ClientsViewModel by viewModels()
    private val connectionViewModel: ClientConnectionViewModel by viewModels()
    /**
     * Scoped to the activity, unlike the other two view models, so the bridge that pick stores
     * stays reachable after this fragment is popped.
     */
    private val clientPickerViewModel: ClientPickerViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutConnectionOptionsBinding.bind(view)
        val emptyContentViewModel = EmptyContentViewModel()
        val adapter = Adapter { client ->
            pick(clientPickerViewModel) { connectionViewModel.connect(client) }
        }
        binding.emptyView.viewModel = emptyContentViewModel
        binding.emptyView.emptyText.setText(R.string.empty_clients_list)
        binding.emptyView.emptyImageBigIcon.setImageResource(R.drawable.ic_devices_white_24dp)
        // The info button opens the connection options screen; any other view given this listener
        // navigates up.
        binding.clickListener = View.OnClickListener {
            if (it.id == R.id.imgInfo)
                findNavController().navigate(R.id.action_pickClientFragment_to_connectionOptionsFragment)
            else
                findNavController().navigateUp()
        }
        binding.recyclerView.adapter = adapter
        binding.executePendingBindings()

        // Latest value from each source. show reads both, so an update to either one rebuilds the
        // whole list using the other's last value.
        var online = emptyList<ClientRoute>()
        var known = emptyList<UClient>()
        // Example: online routes for A and B plus stored A and C give A and B (from the routes)
        // and then C. The stored A is dropped because its uid is already online.
        val show = {
            val uids = online.map { it.client.uid }
            val clients = online.map { it.client } + known.filter { it.uid !in uids }
            adapter.submitList(clients)
            emptyContentViewModel.with(binding.recyclerView, clients.isNotEmpty())
        }
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed while the
        // fragment lives on.
        clientsViewModel.onlineClients.observe(viewLifecycleOwner) {
            online = it
            show()
        }
        clientsViewModel.clients.observe(viewLifecycleOwner) {
            known = it
            show()
        }
    }

    class Adapter(private val clickListener: (UClient) -> Unit) :
        ListAdapter<UClient, ClientViewHolder>(UClientItemCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ClientViewHolder(ListPickClientBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
            val client = getItem(position)
            holder.binding.viewModel = ClientContentViewModel(client)
            // Each row calls back with its own client; the details listener is the same object, so
            // both targets start a connection.
            holder.binding.clickListener = View.OnClickListener { clickListener(client) }
            holder.binding.detailsClickListener = holder.binding.clickListener
            holder.binding.executePendingBindings()
        }
    }

    class ClientViewHolder(val binding: ListPickClientBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Opens the bridge with [connect], hands it to the home screen, which sends the prepared files
 * over it, and returns there. A device that cannot be reached is told in a snackbar.
 */
internal fun Fragment.pick(clientPickerViewModel: ClientPickerViewModel, connect: suspend () -> CommunicationBridge) {
    // Runs in the view's lifecycle scope, so leaving the screen cancels a connect still in
    // progress.
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            clientPickerViewModel.bridge.value = connect()
            // Pops every destination above the start destination but keeps the start destination
            // itself.
            findNavController().run { popBackStack(graph.startDestination, false) }
        } catch (e: IOException) {
            Snackbar.make(requireView(), CommonErrors.messageOf(requireContext(), e), Snackbar.LENGTH_LONG).show()
        }
    }
}
