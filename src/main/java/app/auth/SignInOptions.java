package app.auth;

/**
 * Options a sign-in client may be built with; ClientFactory accepts these (or none).
 */
public final class SignInOptions {
}
