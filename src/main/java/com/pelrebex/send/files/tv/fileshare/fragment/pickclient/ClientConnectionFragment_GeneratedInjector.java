/*
 * Declares one method that takes a ClientConnectionFragment to inject into.
 */
package com.pelrebex.send.files.tv.fileshare.fragment.pickclient;

public interface ClientConnectionFragment_GeneratedInjector {
  void injectClientConnectionFragment(ClientConnectionFragment clientConnectionFragment);
}
