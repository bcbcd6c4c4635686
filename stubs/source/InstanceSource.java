// Stand-in for a library instance provider: only the members this project calls.
package source;

public interface InstanceSource {
    Object create();
}
