/*
 * Holds the configuration and the named containers a test suite needs; subclasses register
 * containers via bindContainer inside configureContainers, which the constructor calls.
 */
package welvenex;

import welvenex.config.Config;
import welvenex.dse.DseContainer;

import java.util.HashMap;
import java.util.Map;

public abstract class WelvenexModule {
  public Config config;
  public final Map<String, DseContainer> containers = new HashMap<>();

  /**
   * configureContainers runs here, before subclass field initializers, so it must not rely on
   * subclass fields.
   */
  protected WelvenexModule() {
    configureContainers();
  }

  protected abstract void configureContainers();

  protected void config(Config config) {
    this.config = config;
  }

  protected void bindContainer(String name, DseContainer container) {
    containers.put(name, container);
  }
}
