// Stand-in for the shrunk exception of StringParserE.parse: only the members this project calls.
package fido;

public final class StringParserEException extends Exception {
    public StringParserEException(String message) {
        super(message);
    }
}
