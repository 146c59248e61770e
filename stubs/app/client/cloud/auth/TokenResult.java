// Stand-in for Firebase Auth's GetTokenResult (firebase-auth is not served by Maven Central): the
// signed-in user's ID token.
package app.client.cloud.auth;

public final class TokenResult {

    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
