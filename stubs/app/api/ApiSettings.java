// Stand-in for play-services' GoogleApi.Settings (shrunk name): only the type this project uses.
package app.api;

public class ApiSettings {
}
