package com.pelrebex.send.files.tv.fileshare.andserver.plugin.generator;

/**
 * Empty placeholder class.
 */
public final class PluginGeneratorStub {
}
