package roles;

/** Marks the highlight rule of the CSS values. */
public interface ValueRole {
}
