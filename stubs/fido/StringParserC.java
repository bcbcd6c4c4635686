// Stand-in for a shrunk fido value parsed from its string form: only the members this project calls.
package fido;

public final class StringParserC {
    public final String value;

    private StringParserC(String value) {
        this.value = value;
    }

    public static StringParserC parse(String value) throws StringParserCException {
        if (value == null) {
            throw new StringParserCException("No value to parse");
        }
        // Accepts any non-null; fido rejects unknown values.
        return new StringParserC(value);
    }
}
