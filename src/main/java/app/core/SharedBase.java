/*
 * Abstract base that joins the d_2 and DelegatingHelper interfaces and adds no members.
 */
package app.core;

public abstract class SharedBase implements E0.d_2, DelegatingHelper {
}
