/*
 * Package-private, so only code in auth.token can use or implement this lookup.
 */
package auth.token;

/** Gives the value of a named environment variable, or null. */
interface EnvironmentProvider {
    String getEnv(String key);
}
