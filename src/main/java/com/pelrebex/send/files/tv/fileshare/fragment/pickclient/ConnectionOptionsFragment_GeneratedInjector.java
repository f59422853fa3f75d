/*
 * Declares one method that takes a ConnectionOptionsFragment to inject into.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.pickclient;

public interface ConnectionOptionsFragment_GeneratedInjector {
  void injectConnectionOptionsFragment(ConnectionOptionsFragment connectionOptionsFragment);
}
