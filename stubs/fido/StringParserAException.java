// Stand-in for the shrunk exception of StringParser.parse: only the members this project calls.
package fido;

public final class StringParserAException extends Exception {
    public StringParserAException(String message) {
        super(message);
    }
}
