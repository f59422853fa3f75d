package com.pelrebex.send.files.tv.fileshare.viewmodel.content

import com.pelrebex.send.files.tv.fileshare.database.model.UClient

/**
 * A known device as its row shows it.
 */
class ClientContentViewModel(client: UClient) {
    val nickname = client.nickname
    /**
     * Joined with one space: "Maker" and "X1" give "Maker X1".
     */
    val product = "${client.manufacturer} ${client.product}"
    val blocked = client.blocked
}
