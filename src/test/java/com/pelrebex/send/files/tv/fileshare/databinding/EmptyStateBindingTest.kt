/*
 * Builds the generated binding classes straight over freshly inflated layouts, then flips the
 * value each binding observes. Each check reads which of a list and its empty message is visible.
 * executePendingBindings is called after every change because the bindings apply new values then,
 * so the visibilities read right after it are current.
 */
package com.pelrebex.send.files.tv.fileshare.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The empty states: a list and its empty message are never shown together, and follow the data. */
@RunWith(RobolectricTestRunner::class)
class EmptyStateBindingTest {
    /**
     * Layouts are inflated under the app theme so that themed attributes in them resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_SendFile_NoActionBar)
    )

    private fun inflate(layout: Int) = inflater.inflate(layout, null)

    @Test
    fun webShareListAndEmptyMessageFollowIsDataFound() {
        // The empty message is not a field of this binding, so it is found by its text.
        val binding = ActivityWebShareBindingImpl(null, inflate(R.layout.activity_web_share))
        val emptyText = binding.root.findViewWithText(R.string.textNoWebFiles)
        val found = ObservableBoolean(false)
        binding.setIsDataFound(found)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.rcList.visibility)
        assertEquals(View.VISIBLE, emptyText.visibility)

        // Changing the ObservableBoolean already handed to setIsDataFound is enough; the binding
        // picks it up without a second set call.
        found.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.rcList.visibility)
        assertEquals(View.GONE, emptyText.visibility)
    }

    @Test
    fun emptyContentViewModelSwapsListAndEmptyMessage() {
        val binding = LayoutEmptyContentBindingImpl(null, inflate(R.layout.layout_empty_content))
        val list = RecyclerView(inflater.context)
        val viewModel = EmptyContentViewModel()
        binding.viewModel = viewModel
        // The view model toggles the message's container, the text view's parent, not the text
        // itself.
        val message = binding.emptyText.parent as View

        // with takes a RecyclerView that is not part of this layout and sets its visibility from
        // the second argument.
        viewModel.with(list, false)
        binding.executePendingBindings()
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, message.visibility)

        viewModel.with(list, true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, message.visibility)
    }

    private fun View.findViewWithText(res: Int): View {
        val found = ArrayList<View>()
        findViewsWithText(found, context.getString(res), View.FIND_VIEWS_WITH_TEXT)
        // single fails the test when the text is on no view or on more than one.
        return found.single()
    }
}
