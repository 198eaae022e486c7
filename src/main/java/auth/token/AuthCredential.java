/*
 * Immutable holder for an access token, a refresh token and optional scopes, token type, ID token
 * and session ID. It is created only through CredentialBuilder, whose build call runs the private
 * constructor. That constructor rejects a null access or refresh token. The has methods report
 * whether each optional value is present and non-empty.
 */
package auth.token;

import java.util.List;

/** Represents a generic authentication credential. */
final class AuthCredential {

    private final String sessionId;
    private final List<String> scopes;
    private final String accessToken;
    private final String refreshToken;
    private final String tokenType;
    private final String idToken;

    /**
     * The two required tokens are fixed when the builder is created, and the optional values are
     * added through setters before build.
     */
    public static CredentialBuilder builder(String token, String refreshToken) {
        return new CredentialBuilder(token, refreshToken);
    }

    /** Builder class for {@link AuthCredential}. */
    public static class CredentialBuilder {
        private String idToken;
        private List<String> scopes;
        private final String accessToken;
        private final String refreshToken;
        private String sessionId;
        private String tokenType;

        /** Creates a new instance. */
        private CredentialBuilder(String accessToken, String refreshToken) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }


        /** Sets the ID token. */
        public CredentialBuilder setIdToken(String idToken) {
            this.idToken = idToken;
            return this;
        }

        /** Sets the scopes. */
        public CredentialBuilder setScopes(List<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        /**
         * The builder holds only the values passed to this constructor, so tokenHelper is always
         * given as null here.
         */
        public AuthCredential build() {
            return new AuthCredential(
                    accessToken, refreshToken, /*tokenHelper=*/ null, scopes, tokenType, idToken, sessionId);
        }
    }
    /** Returns the ID token. */
    public String getIdToken() {
        return idToken;
    }

    /** Returns the session ID. */
    public String getSessionId() {
        return sessionId;
    }

    /** Returns the token type. */
    public String getTokenType() {
        return tokenType;
    }

    /** Returns the scopes. */
    public List<String> getScopes() {
        return scopes;
    }

    /** Returns the access token for the credential. */
    public String getAccessToken() {
        return accessToken;
    }

    /** Returns the refresh token for the credential. */
    public String getRefreshToken() {
        return refreshToken;
    }


    /**
     * Always returns false, whatever tokens are held.
     */
    public boolean isExpired(){
        return false;
    }

    public boolean hasIdToken(){
        // A null and an empty string both count as absent, so an ID token of "" gives false.
        return idToken != null && !idToken.isEmpty();
    }

    public boolean hasSessionId(){
        return sessionId != null && !sessionId.isEmpty();
    }


    public boolean hasTokenType(){
        return tokenType != null && !tokenType.isEmpty();
    }


    public boolean hasScopes(){
        // An empty list counts the same as null, so a credential built with an empty scope list
        // reports no scopes.
        return scopes != null && !scopes.isEmpty();
    }




    private AuthCredential(
            String accessToken,
            String refreshToken,
            TokenHelper tokenHelper,
            List<String> scopes,
            String tokenType,
            String idToken,
            String sessionId) {
        // Preconditions.checkNotNull throws NullPointerException. A builder created with a null
        // access or refresh token therefore fails at build, not when the builder is created.
        this.accessToken = com.google.common.base.Preconditions.checkNotNull(accessToken);
        this.refreshToken = com.google.common.base.Preconditions.checkNotNull(refreshToken);
        // Stores the caller's list reference as is. Later changes the caller makes to that list
        // show through getScopes.
        this.scopes = scopes;
        this.tokenType = tokenType;
        this.idToken = idToken;
        this.sessionId = sessionId;
    }

    public TokenHelper getCredentialBuilder() {
        return null;
    }
}
