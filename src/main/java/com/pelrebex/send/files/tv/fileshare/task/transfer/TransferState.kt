/*
 * Declares an empty sealed root type for a closed set of states.
 */
package com.pelrebex.send.files.tv.fileshare.task.transfer

/**
 * Sealed, so a `when` covering every subclass needs no `else` branch.
 */
sealed class TransferState
