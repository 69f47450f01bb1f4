/*
 * Declares the hook that injects dependencies into a DigitalWpPreviewFragment instance.
 */
package com.zalvabex.faceidpro.digitalclock;

public interface DigitalWpPreviewFragment_GeneratedInjector {
  void injectDigitalWpPreviewFragment(DigitalWpPreviewFragment digitalWpPreviewFragment);
}
