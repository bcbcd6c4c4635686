// Stand-in for a library persisted-record marker: only the members this project calls.
package database.config;

public interface Persistable {
}
