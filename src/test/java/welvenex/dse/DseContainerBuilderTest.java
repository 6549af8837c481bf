/*
 * Starts a DSE container with graph, Spark and search enabled, injects it into the test, then
 * connects with the DataStax driver and checks the release version the node reports.
 */
package welvenex.dse;

import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.ResultSet;
import com.datastax.driver.core.Row;
import com.datastax.driver.core.Session;

import welvenex.WelvenexModule;
import welvenex.annotations.InjectContainer;
import welvenex.config.Config;
import welvenex.junit4.WelvenexRunner;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.hamcrest.Matchers;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(WelvenexRunner.class)
public class DseContainerBuilderTest {

  public static final class ContainerModule extends WelvenexModule {
    @Override
    protected void configureContainers() {

      final DseContainer container = DseContainerBuilder.defaultSource()
          .withGraph()
          .withSpark()
          .withSearch()
          .build();

      config(Config.defaultConnection());

      // The name given here must match the name on the injected field below, or the container will
      // not be injected there.
      bindContainer("dse", container);

    }
  }

  @InjectContainer(name = "dse")
  DseContainer dse;

  @Test
  public void testStart() throws InterruptedException, IOException {
    String dseAddress = dse.format("%HOST%", 9042);
    String dsePort = dse.format("%EPORT%", 9042);

    // Integer.valueOf throws NumberFormatException if the resolved port string is not a plain
    // number.
    InetSocketAddress address = new InetSocketAddress(dseAddress, Integer.valueOf(dsePort));

    // Try-with-resources closes the Cluster, and the session opened from it, even when the
    // assertion fails.
    try(Cluster cluster = Cluster.builder().addContactPointsWithPorts(address).build()) {
      Session session = cluster.connect();
      ResultSet rs = session.execute("select release_version from system.local");

      // one() returns null when the query yields no rows, and getString would then throw.
      Row row = rs.one();
      Assert.assertThat(row.getString("release_version"), Matchers.is("3.0.10.1443"));
    }
  }

}
