package com.pelrebex.send.files.tv.fileshare.async

/**
 * The socket iOS transfers use; Constant keeps the current one.
 */
class AsyncSocket
