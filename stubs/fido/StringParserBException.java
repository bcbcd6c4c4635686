// Stand-in for the shrunk exception of StringParserB.parse: only the members this project calls.
package fido;

public final class StringParserBException extends Exception {
    public StringParserBException(String message) {
        super(message);
    }
}
