package com.ixvotia.megadock;

// Interface that allows Hilt to inject this class.
public interface MainApplication_GeneratedInjector {
  /**
   * SingletonC below implements this, so the root component can inject MainApplication.
   */
  public void injectMainApplication(MainApplication mainApplication);
}
