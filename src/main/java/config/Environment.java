package config;

/**
 * The backend the app talks to, chosen in the debug settings by its id ("PROD" unless set); see
 * AppSettings.getEndpoint.
 */
public enum Environment {
	DEV("DEV"),
	TEST("TEST"),
	PROD("PROD");

	private final String id;

	Environment(String id) {
		this.id = id;
	}

	/** The name sent with crash reports (CrashLogCoroutine). */
	public final String getName() {
		return name();
	}

	public final String getId() {
		return id;
	}
}
