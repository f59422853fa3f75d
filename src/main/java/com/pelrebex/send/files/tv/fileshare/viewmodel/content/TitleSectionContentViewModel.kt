/*
 * Holds the fixed text a title section row shows.
 */
package com.pelrebex.send.files.tv.fileshare.viewmodel.content

class TitleSectionContentViewModel(val title: String)
