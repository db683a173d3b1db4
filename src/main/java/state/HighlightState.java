package state;

/** What a highlighter carries from one node to the next while it walks a syntax tree. */
public class HighlightState {
}
