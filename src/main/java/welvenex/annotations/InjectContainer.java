/*
 * Marks a test field to receive the container bound under name; runtime retention lets the runner
 * read it.
 */
package welvenex.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface InjectContainer {
  String name();
}
