/*
 * Lists three error-handling levels, IGNORE, WARN and STRICT, each given a lowercase label.
 */
package app.bytecode;

public enum ErrorMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");
    
    private ErrorMode(String value) {
    }
}
