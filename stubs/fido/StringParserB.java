// Stand-in for a shrunk fido value parsed from its string form: only the members this project calls.
package fido;

public final class StringParserB {
    public final String value;

    private StringParserB(String value) {
        this.value = value;
    }

    public static StringParserB parse(String value) throws StringParserBException {
        if (value == null) {
            throw new StringParserBException("No value to parse");
        }
        // Accepts any non-null; fido rejects unknown values.
        return new StringParserB(value);
    }
}
