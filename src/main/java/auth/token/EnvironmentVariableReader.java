package auth.token;

/** A {@link EnvironmentProvider} implementation that reads actual environment variables. */
class EnvironmentVariableReader implements EnvironmentProvider {
    static final EnvironmentVariableReader INSTANCE = new EnvironmentVariableReader();

    /**
     * Returns a singleton instance of the actual environment.
     *
     * @return an instance of the actual environment.
     */
    public static EnvironmentVariableReader getInstance() {
        return INSTANCE;
    }

    private EnvironmentVariableReader() {
    }

    /**
     * Get the value of a named environment variable.
     *
     * @param key the name of the environment variable.
     * @return the value of the environment variable or null if not set.
     */
    @Override
    public String getEnv(String key) {
        return System.getenv(key);
    }
}
