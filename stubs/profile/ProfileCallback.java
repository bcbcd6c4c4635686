// Stand-in for the profile installer's diagnostics callback: only the members this project calls.
package profile;

public interface ProfileCallback {
    void onProfileDiagnostic();

    void onResultCode(int code, Object exception);
}
