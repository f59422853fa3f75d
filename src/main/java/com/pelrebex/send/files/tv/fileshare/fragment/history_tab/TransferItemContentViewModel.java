/*
 * Wraps one UTransferItem for data binding. The constructor reads the name, size, MIME type and
 * state once and turns size and state into display text, and the getters return those values
 * unchanged. inProcess is the one observable field; it starts false, and nothing here changes it.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.history_tab;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.genonbeta.android.framework.util.Files;
import com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt;
import com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem;

/**
 * Snapshot of a transfer item taken at construction. Java, because Kotlin callers read the state
 * both as {@code state} and as {@code getState()}.
 */
public class TransferItemContentViewModel {
    private final UTransferItem transferItem;
    private final String name;
    private final String size;
    private final String mimeType;
    private final String state;
    private final ObservableBoolean inProcess = new ObservableBoolean();

    public TransferItemContentViewModel(UTransferItem transferItem, Context context) {
        this.transferItem = transferItem;
        this.name = transferItem.getName();
        this.size = Files.formatLength(transferItem.getSize(), false);
        this.mimeType = transferItem.getMimeType();
        // stateTextOf maps the item state to a string resource, resolved here with the given
        // context, so the text keeps the language in force at construction.
        this.state = context.getString(ContentBindingsKt.stateTextOf(transferItem.getState()));
    }

    public UTransferItem getTransferItem() {
        return transferItem;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getState() {
        return state;
    }

    public ObservableBoolean getInProcess() {
        return inProcess;
    }
}
