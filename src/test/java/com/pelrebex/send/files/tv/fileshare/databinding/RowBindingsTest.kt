package com.pelrebex.send.files.tv.fileshare.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.pelrebex.send.files.tv.fileshare.R
import com.pelrebex.send.files.tv.fileshare.model.HistoryDateSectionContentModel
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionTVViewHolder
import com.pelrebex.send.files.tv.fileshare.viewholder.TransferHistoryDateSectionViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The row layouts carry the tags and ids their bindings map, and the bindings show what their
 * view models hold.
 */
@RunWith(RobolectricTestRunner::class)
class RowBindingsTest {
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun historyDaySectionsShowTheDayAndItsCounts() {
        val day = HistoryDateSectionContentModel("12 Mar 2026", 0L).apply {
            doneCountPerDate = MutableLiveData("8/7")
        }
        val phone = TransferHistoryDateSectionViewHolder(
            ListHistoryTitleDateBindingImpl(null, inflate(R.layout.list_history_title_date))
        ).apply { bind(day) }
        assertEquals("12 Mar 2026  (8/7)", phone.binding.layoutListTitleText.text.toString())

        // The TV days have no counts.
        val tv = TransferHistoryDateSectionTVViewHolder(
            ListSectionDateTvBindingImpl(null, inflate(R.layout.list_section_date_tv))
        ).apply { bind(HistoryDateSectionContentModel("13 Mar 2026", 0L)) }
        assertEquals("13 Mar 2026", tv.binding.layoutListTitleText.text.toString())
    }
}
