package app.marker;

/**
 * A value handed to a selector lambda.
 */
public final class Member {
    public final Object value;

    public Member(Object value) {
        this.value = value;
    }
}
