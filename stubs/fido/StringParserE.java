// Stand-in for a shrunk fido value parsed from its string form: only the members this project calls.
package fido;

public final class StringParserE {
    public final String value;

    private StringParserE(String value) {
        this.value = value;
    }

    public static StringParserE parse(String value) throws StringParserEException {
        if (value == null) {
            throw new StringParserEException("No value to parse");
        }
        // Accepts any non-null; fido rejects unknown values.
        return new StringParserE(value);
    }
}
