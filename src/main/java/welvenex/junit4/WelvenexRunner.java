/*
 * A JUnit 4 runner that builds the test class's module, starts all of its containers once when the
 * runner is created, then injects them into each test instance by annotated field.
 */
package welvenex.junit4;

import welvenex.WelvenexModule;
import welvenex.annotations.InjectContainer;
import welvenex.dse.DseContainer;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.FrameworkField;

public class WelvenexRunner extends BlockJUnit4ClassRunner {
  private final WelvenexModule module;

  public WelvenexRunner(Class<?> testClass) throws Exception {
    super(testClass);
    // Takes the first element of getClasses, the public member classes, and needs a no-argument
    // constructor.
    module = (WelvenexModule) testClass.getClasses()[0].newInstance();
    for (DseContainer container : module.containers.values()) {
      container.start(module.config);
    }
  }

  @Override
  protected Object createTest() throws Exception {
    Object test = super.createTest();
    for (FrameworkField field : getTestClass().getAnnotatedFields(InjectContainer.class)) {
      field.getField().setAccessible(true);
      // A name with no bound container sets the field to null.
      field.getField().set(test, module.containers.get(field.getAnnotation(InjectContainer.class).name()));
    }
    return test;
  }
}
