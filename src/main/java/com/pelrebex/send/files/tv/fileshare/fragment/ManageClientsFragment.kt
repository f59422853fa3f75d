/*
 * Shows the clients from ClientsViewModel in a RecyclerView, with an empty-state panel shown in
 * place of the list when there are none. Each LiveData emission goes to the ListAdapter, which
 * diffs it with UClientItemCallback. Each row is bound to a fresh ClientContentViewModel. Row
 * clicks and details clicks both go to the adapter's click lambda, which is empty here.
 */
package com.pelrebex.send.files.tv.fileshare.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.database.model.UClient
import com.pelrebex.send.files.tv.fileshare.databinding.LayoutEmptyContentBinding
import com.pelrebex.send.files.tv.fileshare.databinding.ListManageClientBinding
import com.pelrebex.send.files.tv.fileshare.itemcallback.UClientItemCallback
import com.pelrebex.send.files.tv.fileshare.viewmodel.ClientsViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageClientsFragment : Hilt_ManageClientsFragment(R.layout.layout_manage_clients) {

    /**
     * Scoped to this fragment and created lazily on first access, which happens inside
     * onViewCreated.
     */
    private val viewModel: ClientsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        // The empty-state layout is bound from the view with id emptyView, and its text and image
        // are set once here.
        val emptyViewBinding = LayoutEmptyContentBinding.bind(view.findViewById(R.id.emptyView))
        val adapter = Adapter {}
        val emptyViewModel = EmptyContentViewModel()
        emptyViewBinding.viewModel = emptyViewModel
        emptyViewBinding.emptyText.setText(R.string.empty_clients_list)
        emptyViewBinding.emptyImage.setImageResource(R.drawable.ic_devices_white_24dp)
        // Applies the pending data-binding values now rather than on the next frame.
        emptyViewBinding.executePendingBindings()
        // Must run before the adapter is assigned below, because RecyclerView forbids changing
        // stable-id mode once the adapter has observers.
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so the
        // list and panel of a dead view are never updated.
        viewModel.clients.observe(viewLifecycleOwner) { uClients ->
            adapter.submitList(uClients)
            // Passes whether the list has items, for example false when zero clients arrive.
            emptyViewModel.with(recyclerView, uClients.isNotEmpty())
        }
    }

    class Adapter(private val clickListener: (UClient) -> Unit) :
        ListAdapter<UClient, ClientViewHolder>(UClientItemCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientViewHolder {
            val binding = ListManageClientBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ClientViewHolder(binding, clickListener)
        }

        override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
            val user = getItem(position)
            holder.bind(user)
        }

        /**
         * The id is the uid's hashCode widened to Long, so a row keeps the same id across
         * submitted lists as long as its uid is unchanged.
         */
        override fun getItemId(position: Int): Long {
            val client = getItem(position)
            return client.uid.hashCode().toLong()
        }

    }

    class ClientViewHolder(
        val binding: ListManageClientBinding,
        val clickListener: (UClient) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A new content view model is built on every bind, so a recycled holder never keeps the
         * previous client's data.
         */
        fun bind(client: UClient) {
            binding.viewModel = ClientContentViewModel(client)
            binding.clickListener = View.OnClickListener {
                clickListener(client)
            }
            binding.detailsClickListener = View.OnClickListener {
                clickListener(client)
            }
            binding.executePendingBindings()
        }
    }
}
