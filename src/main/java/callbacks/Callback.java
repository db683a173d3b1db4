package callbacks;

/**
 * A match as the tokenizer hands it to its listeners, under the name the listeners' saved steps
 * keep it by.
 */
public interface Callback extends matching.MatchResult {
}
