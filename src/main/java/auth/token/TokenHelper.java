/*
 * Empty final class used only as a constructor parameter type and a getter return type by
 * AuthCredential.
 */
package auth.token;

final class TokenHelper {
}
