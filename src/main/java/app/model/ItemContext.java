package app.model;

/** What a list of screens is shown for; the screens' lambdas are handed it along with the list. */
public interface ItemContext {
}
