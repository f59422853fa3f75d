/*
 * Declares two callbacks, onPositive and onNegative, for implementers to handle.
 */
package com.pelrebex.send.files.tv.fileshare.util.demo.utility

interface OnCustomAlert {
    fun onPositive()
    fun onNegative()
}
