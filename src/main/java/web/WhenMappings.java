package web;

/** The console-level switch map under the name BrowserWindow reads it by. */
public abstract class WhenMappings extends app.browser.ConsoleLevelMap {
}
