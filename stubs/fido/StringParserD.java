// Stand-in for a shrunk fido value parsed from its string form: only the members this project calls.
package fido;

public final class StringParserD {
    public final String value;

    private StringParserD(String value) {
        this.value = value;
    }

    public static StringParserD parse(String value) throws StringParserDException {
        if (value == null) {
            throw new StringParserDException("No value to parse");
        }
        // Accepts any non-null; fido rejects unknown values.
        return new StringParserD(value);
    }
}
