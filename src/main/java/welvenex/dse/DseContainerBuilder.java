/*
 * Builds the docker run arguments for a DSE image, appending a flag for each workload chosen
 * before build.
 */
package welvenex.dse;

public class DseContainerBuilder {
  private String args = "datastax/dse-server:5.0.4";

  public static DseContainerBuilder defaultSource() {
    return new DseContainerBuilder();
  }

  public DseContainerBuilder withGraph() {
    // Flags follow the image name, so withGraph().withSearch() gives image plus " -g -s".
    args += " -g";
    return this;
  }

  public DseContainerBuilder withSpark() {
    args += " -k";
    return this;
  }

  public DseContainerBuilder withSearch() {
    args += " -s";
    return this;
  }

  public DseContainer build() {
    return new DseContainer(args);
  }
}
