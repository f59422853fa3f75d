package com.pelrebex.send.files.tv.fileshare.task

/**
 * A running piece of background work; params says what it works on (e.g. a TransferParams).
 */
class Task(val name: String, val params: Any)
