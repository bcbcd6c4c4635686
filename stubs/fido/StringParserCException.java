// Stand-in for the shrunk exception of StringParserC.parse: only the members this project calls.
package fido;

public final class StringParserCException extends Exception {
    public StringParserCException(String message) {
        super(message);
    }
}
