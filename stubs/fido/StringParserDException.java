// Stand-in for the shrunk exception of StringParserD.parse: only the members this project calls.
package fido;

public final class StringParserDException extends Exception {
    public StringParserDException(String message) {
        super(message);
    }
}
