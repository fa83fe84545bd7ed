package app.validation;

/** The state of an entered code or field: not checked yet, refused, or accepted. */
public enum ValidationState {
    DEFAULT,
    INVALID,
    VALID
}
