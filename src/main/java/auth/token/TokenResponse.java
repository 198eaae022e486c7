/*
 * Immutable token response made through TokenResponseBuilder. The access token, refresh token and
 * session ID are required and given when the builder is created, while the expiry, ID token and
 * scopes are optional. At construction, the relative expiry in seconds becomes an absolute Date
 * inside a TokenWithExpiry, measured from the moment build runs.
 */
package auth.token;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class TokenResponse {

    private final Long expiresInSeconds;
    private final TokenWithExpiry token;
    private final String refreshToken;
    private final String sessionId;
    private final String idToken;
    private final List<String> scopes;

    public static TokenResponseBuilder builder(
            String token, String refreshToken, String sessionId) {
        return new TokenResponseBuilder(token, refreshToken, sessionId);
    }

    public TokenWithExpiry getToken() {
        return token;
    }


    private TokenResponse(
            String token,
            String refreshToken,
            String sessionId,
            Long expiresInSeconds,
            String idToken,
            List<String> scopes) {
        // This check runs before anything else, so a null token fails before any expiry work. The
        // refresh token and session ID are checked only afterwards.
        com.google.common.base.Preconditions.checkNotNull(token);
        this.expiresInSeconds = expiresInSeconds;
        Long expiresAtMillis = null;
        // With no expiry set, expiresAtMillis stays null and the token is given no expiration
        // date.
        if (expiresInSeconds == null){
          // don't do anything
        }
        else {
            // The value is measured from the time build is called, not from when setExpiresIn was
            // called. The boxed Long makes the product a long, so 3600 seconds adds 3,600,000 ms
            // without int overflow.
            expiresAtMillis = System.currentTimeMillis() + 1000 * expiresInSeconds;
        }
        this.token = new TokenWithExpiry(
                token,
                expiresAtMillis != null ? new Date(expiresAtMillis) : null);
        // A null refresh token or session ID throws NullPointerException here, so no TokenResponse
        // is returned.
        this.refreshToken = com.google.common.base.Preconditions.checkNotNull(refreshToken);
        this.sessionId = com.google.common.base.Preconditions.checkNotNull(sessionId);
        this.idToken = idToken;
        this.scopes = scopes;
    }

    public static class TokenResponseBuilder {
        private final String token;
        private final String refreshToken;
        private final String sessionId;
        private Long expiresInSeconds;
        private String idToken;
        private List<String> scopes;

        private TokenResponseBuilder(String token, String refreshToken, String sessionId) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.sessionId = sessionId;
        }

        /** Returns a new {@link TokenResponse} with the parameters set in this builder. */
        public TokenResponse build() {
            return new TokenResponse(
                    token, refreshToken, sessionId, expiresInSeconds, idToken, scopes);
        }

        /** Sets the amount of time, in seconds, remaining until the token expires. */
        public TokenResponseBuilder setExpiresIn(long expiresInSeconds) {
            this.expiresInSeconds = expiresInSeconds;
            return this;
        }

        /** Sets the ID token. */
        public TokenResponseBuilder setIdToken(String idToken) {
            this.idToken = idToken;
            return this;
        }

        /** Sets a copy of the given scopes; null is ignored. */
        public TokenResponseBuilder setScopes(List<String> scopes) {
            // Passing null keeps whatever scopes were set earlier instead of clearing them.
            if (scopes != null) {
                // Copies the list, so changes the caller makes afterwards do not reach the built
                // response.
                this.scopes = new ArrayList<>(scopes);
            }
            return this;
        }
    }
}
