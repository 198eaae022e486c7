/*
 * Serializable value pairing a token string with an optional expiration time. The time is kept as
 * epoch milliseconds in a Long, where null means no expiry. Equality, hashing and toString are all
 * based on those two fields.
 */
package auth.token;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class TokenWithExpiry implements Serializable {

    private final String tokenValue;
    private final Long expirationTimeMillis;

    /**
     * Constructor that accepts a token value and an expiration time, which may be null.
     */
    public TokenWithExpiry(String value, Date expirationTime) {
        this.tokenValue = value;
        // Keeps only the millisecond value, so later changes to the caller's Date do not change
        // this token.
        this.expirationTimeMillis = expirationTime == null ? null : expirationTime.getTime();
    }

    /**
     * @return the expirationTime, or null if none was set.
     */
    public Date getExpirationTime() {
        if (expirationTimeMillis == null) {
            return null;
        }
        // Returns a new Date on each call, so callers cannot change the stored expiry through the
        // result.
        return new Date(expirationTimeMillis);
    }

    /**
     * @return The token's value.
     */
    public String getTokenValue() {
        return tokenValue;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(o instanceof TokenWithExpiry)) {
            return false;
        }
        TokenWithExpiry tokenWithExpiry = (TokenWithExpiry) o;
        // Objects.equals is null-safe. Two tokens with the same value and no expiry are equal.
        return Objects.equals(tokenValue, tokenWithExpiry.tokenValue)
                && Objects.equals(expirationTimeMillis, tokenWithExpiry.expirationTimeMillis);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal tokens give equal hash codes.
        return Objects.hash(tokenValue, expirationTimeMillis);
    }

    @Override
    public String toString() {
        return com.google.common.base.MoreObjects.toStringHelper(this)
                .add("tokenValue", tokenValue)
                .add("expirationTimeMillis", expirationTimeMillis)
                .toString();
    }
}
