// Stand-in for the shrunk credential response type: a is the credential it carries.
package k0;

public final class v_2 {

    public final Credential a;

    public v_2(Credential credential) {
        this.a = credential;
    }
}
