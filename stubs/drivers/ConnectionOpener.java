// Stand-in for a SQLite driver's open call (shrunk name): only the members this project calls.
package drivers;

public interface ConnectionOpener {

    Object open(String fileName);
}
