package app.biometric;

/**
 * The data-protection screen scrolls its page fully down (DataProtectionEventHandler2), as
 * ScrollToEndEvent does on the terms screen.
 */
public final class ScrollToBottomEvent extends BiometricEvent {
    public static final ScrollToBottomEvent INSTANCE = new ScrollToBottomEvent();
}
