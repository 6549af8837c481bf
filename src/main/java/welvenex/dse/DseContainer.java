/*
 * Runs a container through the docker command line and formats addresses from its published ports;
 * start must come before format, since it sets config and id.
 */
package welvenex.dse;

import welvenex.config.Config;

import java.io.IOException;
import java.util.Scanner;

public class DseContainer {
  private final String args;
  private Config config;
  private String id;

  DseContainer(String args) {
    this.args = args;
  }

  public void start(Config config) throws IOException {
    this.config = config;
    // The first output line of docker run -d is the container id.
    id = docker("run -d -P " + args);
  }

  public String format(String format, int port) throws IOException {
    String address = docker("port " + id + " " + port);
    return format.replace("%HOST%", config.host).replace("%EPORT%", address.substring(address.indexOf(':') + 1));
  }

  private static String docker(String args) throws IOException {
    return new Scanner(Runtime.getRuntime().exec("docker " + args).getInputStream()).nextLine();
  }
}
