// Stand-in for play-services' Api.ApiOptions (shrunk name): only the type this project uses.
package app.api;

public class ApiOptions {
}
