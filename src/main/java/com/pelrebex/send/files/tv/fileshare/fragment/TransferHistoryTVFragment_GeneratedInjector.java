/*
 * Declares the method through which Hilt injects dependencies into a TransferHistoryTVFragment
 * instance.
 */
package com.pelrebex.send.files.tv.fileshare.fragment;

public interface TransferHistoryTVFragment_GeneratedInjector {
  void injectTransferHistoryTVFragment(TransferHistoryTVFragment transferHistoryTVFragment);
}
