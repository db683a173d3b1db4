package app.options

/** What a priority runner hands its steps to. */
typealias RunnerOptions = app.highlight.Telemetry
