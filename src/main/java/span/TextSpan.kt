package span

/** The editor text's span base class, under the name the callbacks import. */
typealias TextSpan = app.text.tree.TextSpan
