// Stand-in for play-services' Api.ClientKey (shrunk name): only the members this project calls.
package app.api;

public final class ApiClientKey {
}
