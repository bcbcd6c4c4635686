// Stand-in for a shrunk fido value parsed from its string form: only the members this project calls.
package fido;

public final class StringParser {
    public final String value;

    private StringParser(String value) {
        this.value = value;
    }

    public static StringParser parse(String value) throws StringParserAException {
        if (value == null) {
            throw new StringParserAException("No value to parse");
        }
        // Accepts any non-null; fido rejects unknown values.
        return new StringParser(value);
    }
}
