package com.daltalin.lang.feature;

import java.util.List;

/** The completion of an editor: its sources, asked in order. */
public class CompletionProvider {
    public final List<Object> sources;

    public CompletionProvider(Object... sources) {
        this.sources = List.of(sources);
    }
}
