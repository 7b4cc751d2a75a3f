/*
 * Identifies a JVM method by owner class, name, parameter descriptor and return descriptor, and
 * precomputes a single descriptor string from them. Equality and hashing use the four parts, not
 * the derived string.
 */
package app.bytecode;

import checks.NullChecks;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class NameAndSignature {
    public final String classInternalName;
    public final Name name;
    public final String parameters;
    public final String returnType;
    public final String descriptor;

    /**
     * Only classInternalName is null-checked; the other parts are stored as given.
     */
    public NameAndSignature(String classInternalName, Name name, String parameters, String returnType) {
        NullChecks.checkNotNullParameter("classInternalName", classInternalName);
        this.classInternalName = classInternalName;
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append('(');
        sb.append(parameters);
        sb.append(')');
        sb.append(returnType);
        String jvmDescriptor = sb.toString();
        NullChecks.checkNotNullParameter("jvmDescriptor", jvmDescriptor);
        // With class java/util/List, a name printing as size, empty parameters and return I,
        // descriptor becomes java/util/List.size()I.
        this.descriptor = classInternalName + '.' + jvmDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature nameAndSignature = (NameAndSignature) obj;
        // Compares the same four fields the constructor received; descriptor is left out because
        // it follows from them.
        if (!NullChecks.areEqual(this.classInternalName, nameAndSignature.classInternalName) || !NullChecks.areEqual(this.name, nameAndSignature.name) || !NullChecks.areEqual(this.parameters, nameAndSignature.parameters) || !NullChecks.areEqual(this.returnType, nameAndSignature.returnType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((classInternalName*31 + name)*31 + parameters)*31 + returnType, so
        // objects equal by equals always share a hash.
        return this.returnType.hashCode() + ((this.name.hashCode() + (this.classInternalName.hashCode() * 31)) * 31 + this.parameters.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NameAndSignature(classInternalName=");
        sb.append(this.classInternalName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", returnType=");
        return sb.append(this.returnType).append(')').toString();
    }
}
