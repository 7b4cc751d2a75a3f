/*
 * Names three shapes a parameter can take: one collection, plain object, or generic object.
 */
package app.bytecode;

public enum ParameterKind {
    ONE_COLLECTION_PARAMETER,
    OBJECT_PARAMETER_NON_GENERIC,
    OBJECT_PARAMETER_GENERIC
}
