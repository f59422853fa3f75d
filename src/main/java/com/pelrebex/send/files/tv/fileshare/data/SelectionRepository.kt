package com.pelrebex.send.files.tv.fileshare.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The things the user picked to send, in the order picked; one instance is shared app-wide.
 */
@Singleton
class SelectionRepository @Inject constructor() {
    /**
     * Deduplicated by equals, so selecting an equal object twice keeps its first position.
     */
    private val selections = LinkedHashSet<Any>()

    /**
     * Returns a copy, so callers may iterate while others change the set.
     */
    @Synchronized
    fun getSelections(): List<Any> = selections.toList()

    @Synchronized
    fun setSelected(obj: Any, selected: Boolean) {
        if (selected) selections.add(obj) else selections.remove(obj)
    }

    @Synchronized
    fun clearSelections() = selections.clear()
}
