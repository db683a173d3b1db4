// Stand-in for kotlin.text.MatchGroup under a hand-given name (callers read the range field).
package app.text.search;

import app.text.region.ImportRegion;

public class MatchGroup {
    public final String value;
    public final ImportRegion range;

    public MatchGroup(String value, ImportRegion range) {
        this.value = value;
        this.range = range;
    }
}
