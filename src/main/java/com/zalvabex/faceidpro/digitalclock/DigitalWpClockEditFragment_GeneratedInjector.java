/*
 * Declares the hook that injects dependencies into a DigitalWpClockEditFragment instance.
 */
package com.zalvabex.faceidpro.digitalclock;

public interface DigitalWpClockEditFragment_GeneratedInjector {
  void injectDigitalWpClockEditFragment(DigitalWpClockEditFragment digitalWpClockEditFragment);
}
