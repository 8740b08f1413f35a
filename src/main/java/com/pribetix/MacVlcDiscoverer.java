/*
 * On macOS, finds directories holding the libvlc and libvlccore dynamic libraries, and points VLC
 * at the plugins folder below the found directory through the VLC_PLUGIN_PATH environment
 * variable.
 */
package com.pribetix;

import uk.co.caprica.vlcj.binding.lib.LibC;
import uk.co.caprica.vlcj.binding.support.runtime.RuntimeUtil;
import uk.co.caprica.vlcj.factory.discovery.provider.DirectoryProviderDiscoveryStrategy;

public class MacVlcDiscoverer extends DirectoryProviderDiscoveryStrategy {
  /**
   * The names are regular-expression patterns, so the dots are escaped.
   */
  private static final String[] LIBRARY_NAMES = { "libvlc\\.dylib", "libvlccore\\.dylib" };
  private static final String[] PLUGIN_PATH_FORMATS = { "%s/plugins" };

  public MacVlcDiscoverer() {
    super(LIBRARY_NAMES, PLUGIN_PATH_FORMATS);
  }

  @Override
  public boolean supported() {
    return RuntimeUtil.isMac();
  }

  @Override
  protected boolean setPluginPath(String pluginPath) {
    // The overwrite flag 1 replaces any existing value, and setenv returns 0 on success.
    return LibC.INSTANCE.setenv("VLC_PLUGIN_PATH", pluginPath, 1) == 0;
  }
}
