/*
 * Declares the method through which Hilt injects dependencies into a TransferHistoryFragment
 * instance.
 */
package com.pelrebex.send.files.tv.fileshare.fragment;

public interface TransferHistoryFragment_GeneratedInjector {
  void injectTransferHistoryFragment(TransferHistoryFragment transferHistoryFragment);
}
