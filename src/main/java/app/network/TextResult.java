/*
 * Pairs a text content string with a boolean status, giving value equality and hashing over both
 * fields.
 */
package app.network;

public final class TextResult {
    public String content;
    public boolean status;

    public TextResult(String content, boolean status) {
        super();
        v5.j.f("content", content);
        // Both fields are public and mutable, so changing them after an instance is placed in a
        // hash set changes its hash.
        this.status = status;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextResult)) {
            return false;
        }
        TextResult result = (TextResult) other;
        // The status is compared first, then the content through v5.j.a, and the first mismatch
        // returns false.
        if (this.status != result.status) {
            return false;
        }
        if (!v5.j.a(this.content, result.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: status false and content "a" give 1237 * 31 + 97 = 38444.
        return (Boolean.hashCode(this.status) * 31 + this.content.hashCode());
    }

    @Override
    public final String toString() {
        return "Result(status=" +
                this.status +
                ", content=" +
                this.content +
                ")";
    }
}
