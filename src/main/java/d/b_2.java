/*
 * Implementations receive the result as a plain Object and cast it themselves.
 */
package d;

/** Receives an activity result. */
public interface b_2 {
    void a(Object result);
}
