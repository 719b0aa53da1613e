/*
 * An immutable pair of key and value strings that is compared by content: two attributes are equal
 * when both their keys and their values match.
 */
package uniffi.wysiwyg_composer;

public final class Attribute {
    private final String key;
    private final String value;

    public Attribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Attribute) {
                Attribute attribute = (Attribute) obj;
                if (this.key.equals(attribute.key) && this.value.equals(attribute.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the key hash plus the value hash. For key "a" and value "b" that is
        // 31*97+98 = 3105, and swapping the two usually gives a different result.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Attribute(key=" + this.key + ", value=" + this.value + ")";
    }
}
