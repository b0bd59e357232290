// Stand-in for the Play Services auth Api.AbstractClientBuilder (merged; kind 3 proxy, 4 credentials, 5 sign-in).
package builders;

public class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
