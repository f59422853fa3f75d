/*
 * Declares the method through which Hilt injects dependencies into a ManageClientsFragment
 * instance.
 */
package com.pelrebex.send.files.tv.fileshare.fragment;

public interface ManageClientsFragment_GeneratedInjector {
  void injectManageClientsFragment(ManageClientsFragment manageClientsFragment);
}
