/*
 * Declares the hook that injects dependencies into a MyDigitalWpFragment instance.
 */
package com.zalvabex.faceidpro.digitalclock;

public interface MyDigitalWpFragment_GeneratedInjector {
  void injectMyDigitalWpFragment(MyDigitalWpFragment myDigitalWpFragment);
}
