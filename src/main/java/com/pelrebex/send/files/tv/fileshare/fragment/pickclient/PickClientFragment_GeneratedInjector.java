/*
 * Declares one method that takes a PickClientFragment to inject into.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.pickclient;

public interface PickClientFragment_GeneratedInjector {
  void injectPickClientFragment(PickClientFragment pickClientFragment);
}
