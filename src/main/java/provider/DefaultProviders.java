package provider;

/** The default provider choice (no explicit provider). */
public enum DefaultProviders {
    DEFAULT
}
