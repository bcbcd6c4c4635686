// Stand-in for play-services' Feature (shrunk name): only the members this project calls.
package app.common;

public final class ApiFeature {
    /**
     * Has no version, unlike play-services' Feature.
     */
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
