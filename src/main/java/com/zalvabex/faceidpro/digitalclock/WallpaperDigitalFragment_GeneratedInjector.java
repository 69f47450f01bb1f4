/*
 * Declares the hook that injects dependencies into a WallpaperDigitalFragment instance.
 */
package com.zalvabex.faceidpro.digitalclock;

public interface WallpaperDigitalFragment_GeneratedInjector {
  void injectWallpaperDigitalFragment(WallpaperDigitalFragment wallpaperDigitalFragment);
}
