// Stand-in for the shrunk exception of TypeParser.parse: only the members this project calls.
package fido;

public final class TypeParseException extends Exception {
    public TypeParseException(String message) {
        super(message);
    }
}
