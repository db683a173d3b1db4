package roles;

/** Marks the highlight rule of the CSS selectors. */
public interface SelectorRole {
}
