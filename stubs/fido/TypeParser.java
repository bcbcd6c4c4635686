// Stand-in for a shrunk fido value parsed from its string form: only the members this project calls.
package fido;

public final class TypeParser {
    public final String value;

    private TypeParser(String value) {
        this.value = value;
    }

    public static TypeParser parse(String value) throws TypeParseException {
        if (value == null) {
            throw new TypeParseException("No value to parse");
        }
        // Accepts any non-null; fido rejects unknown values.
        return new TypeParser(value);
    }
}
