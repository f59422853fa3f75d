/*
 * List item for a date header, with an id derived from its text.
 */
package com.pelrebex.send.files.tv.fileshare.model

data class DateSectionContentModel(val dateText: String, val time: Long) : ListItem {

    /**
     * Headers with the same dateText get equal ids, whatever their time.
     */
    override val listId: Long = dateText.hashCode().toLong() + javaClass.hashCode()


    override fun toString(): String {
        return "DateSectionContentModel(dateText=$dateText, time=$time)"
    }

}
