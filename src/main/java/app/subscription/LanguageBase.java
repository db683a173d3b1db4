package app.subscription;

/**
 * State of the billing connection. SubscriptionDestination picks its branch by ordinal: progress,
 * next screen, retry message, reconnect.
 */
public enum LanguageBase {
    CONNECTING,
    CONNECTED,
    FAILED,
    DISCONNECTED
}
