package roles;

/** Marks the highlight rule of the CSS propertys. */
public interface PropertyRole {
}
