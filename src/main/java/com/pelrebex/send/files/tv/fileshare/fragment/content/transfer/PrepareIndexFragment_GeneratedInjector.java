/*
 * Declares the method through which Hilt injects dependencies into a PrepareIndexFragment
 * instance.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.content.transfer;

public interface PrepareIndexFragment_GeneratedInjector {
  void injectPrepareIndexFragment(PrepareIndexFragment prepareIndexFragment);
}
