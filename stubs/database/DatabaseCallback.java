// Stand-in for the database open-helper callback: only the members this project calls.
package database;

public abstract class DatabaseCallback {
}
