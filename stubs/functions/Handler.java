// Stand-in for a shrunk function type that the sync workflow's frame holds; the project calls none of its members.
package functions;

public interface Handler {
}
