/*
 * Lets a Dagger component inject the fields of a BackgroundService.
 */
package com.pelrebex.send.files.tv.fileshare.service;

public interface BackgroundService_GeneratedInjector {
  void injectBackgroundService(BackgroundService backgroundService);
}
