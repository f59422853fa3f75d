/*
 * Declares one method that takes a BgBroadcastReceiver to inject into.
 */
package com.pelrebex.send.files.tv.fileshare.receiver;

public interface BgBroadcastReceiver_GeneratedInjector {
  void injectBgBroadcastReceiver(BgBroadcastReceiver bgBroadcastReceiver);
}
