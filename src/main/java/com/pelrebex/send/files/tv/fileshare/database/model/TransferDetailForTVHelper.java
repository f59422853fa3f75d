package com.pelrebex.send.files.tv.fileshare.database.model;

/**
 * Empty holder class with no members.
 */
public class TransferDetailForTVHelper {
}
