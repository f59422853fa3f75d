/*
 * Lets a Dagger component inject the fields of a TogglingTileService.
 */
package com.pelrebex.send.files.tv.fileshare.service;

public interface TogglingTileService_GeneratedInjector {
  void injectTogglingTileService(TogglingTileService togglingTileService);
}
