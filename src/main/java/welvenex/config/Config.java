/*
 * Connection settings whose host is fixed to localhost; defaultConnection returns a fresh
 * instance.
 */
package welvenex.config;

public class Config {
  public final String host = "localhost";

  public static Config defaultConnection() {
    return new Config();
  }
}
